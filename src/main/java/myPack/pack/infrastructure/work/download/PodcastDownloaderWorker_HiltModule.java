/*
 * Registers the PodcastDownloaderWorker assisted factory in the singleton component's map of
 * worker factories, keyed by the worker's fully qualified class name. The key is a literal string,
 * so it does not follow the class if the worker is moved or renamed.
 */
package myPack.pack.infrastructure.work.download;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = PodcastDownloaderWorker.class
)
public interface PodcastDownloaderWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("myPack.pack.infrastructure.work.download.PodcastDownloaderWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PodcastDownloaderWorker_AssistedFactory factory);
}
