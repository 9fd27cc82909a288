/*
 * Implements the PodcastDownloaderWorker assisted factory by forwarding each create call, with its
 * Context and WorkerParameters, to a PodcastDownloaderWorker_Factory that supplies the remaining
 * services. Both static methods wrap one new implementation in an InstanceFactory and differ only
 * in whether it is returned as a javax.inject.Provider or a dagger.internal.Provider. That
 * provider gives back the same implementation object on every get.
 */
package myPack.pack.infrastructure.work.download;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PodcastDownloaderWorker_AssistedFactory_Impl implements PodcastDownloaderWorker_AssistedFactory {
  private final PodcastDownloaderWorker_Factory delegateFactory;

  public PodcastDownloaderWorker_AssistedFactory_Impl(PodcastDownloaderWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PodcastDownloaderWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<PodcastDownloaderWorker_AssistedFactory> create(
      PodcastDownloaderWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PodcastDownloaderWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PodcastDownloaderWorker_AssistedFactory> createFactoryProvider(
      PodcastDownloaderWorker_Factory delegateFactory) {
    return InstanceFactory.create(new PodcastDownloaderWorker_AssistedFactory_Impl(delegateFactory));
  }
}
