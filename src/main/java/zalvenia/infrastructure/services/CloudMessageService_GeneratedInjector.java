/*
 * Entry point installed in the service component; Hilt_CloudMessageService casts its component to
 * this interface and calls the single method to fill the service's injected field.
 */
package zalvenia.infrastructure.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CloudMessageService.class
)
@SuppressWarnings({"javax.inject.", "deprecation"})
public interface CloudMessageService_GeneratedInjector {
  void injectCloudMessageService(CloudMessageService cloudMessageService);
}
