/*
 * Declares the entry point that the Hilt service component implements for CloudMessageService;
 * Hilt_CloudMessageService casts its component to this interface to inject the service.
 */
package myPack.pack.infrastructure.services.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CloudMessageService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface CloudMessageService_GeneratedInjector {
  void injectCloudMessageService(CloudMessageService cloudMessageService);
}
