/*
 * Builds DatabasePodcastSynchronizer objects, each wrapping a PodcastRepository taken from a
 * stored provider. get asks the provider for a repository on every call and passes it to
 * newInstance. The create overload that takes a javax.inject.Provider adapts it with
 * Providers.asDaggerProvider before building the factory.
 */
package myPack.pack.infrastructure.sync;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.infrastructure.repositories.PodcastRepository;

/**
 * The scope metadata is empty, so nothing here limits the synchronizer to one instance, and each
 * get builds a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DatabasePodcastSynchronizer_Factory implements Factory<DatabasePodcastSynchronizer> {
  // This is read in get rather than in the constructor, so the repository is resolved only when a
  // synchronizer is requested.
  private final Provider<PodcastRepository> podcastRepositoryProvider;

  public DatabasePodcastSynchronizer_Factory(
      Provider<PodcastRepository> podcastRepositoryProvider) {
    this.podcastRepositoryProvider = podcastRepositoryProvider;
  }

  @Override
  public DatabasePodcastSynchronizer get() {
    return newInstance(podcastRepositoryProvider.get());
  }

  public static DatabasePodcastSynchronizer_Factory create(
      javax.inject.Provider<PodcastRepository> podcastRepositoryProvider) {
    return new DatabasePodcastSynchronizer_Factory(Providers.asDaggerProvider(podcastRepositoryProvider));
  }

  public static DatabasePodcastSynchronizer_Factory create(
      Provider<PodcastRepository> podcastRepositoryProvider) {
    return new DatabasePodcastSynchronizer_Factory(podcastRepositoryProvider);
  }

  public static DatabasePodcastSynchronizer newInstance(PodcastRepository podcastRepository) {
    return new DatabasePodcastSynchronizer(podcastRepository);
  }
}
