/*
 * Entry point in the service component: Hilt_MusicService casts its component to this interface
 * and calls injectMusicService once in onCreate to fill the service's four injected fields.
 */
package zalvenia.infrastructure.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = MusicService.class
)
@SuppressWarnings({"javax.inject.", "deprecation"})
public interface MusicService_GeneratedInjector {
  void injectMusicService(MusicService musicService);
}
