/*
 * Produces PodcastRepository objects for injection from a ZalveNiaService and a PodcastDao, each
 * held behind a provider so that neither is resolved until get() runs. The static create overloads
 * build the factory from either javax.inject or dagger.internal providers. newInstance performs
 * the two-argument construction shared by get() and direct callers. No scope or qualifier is
 * recorded for this binding.
 */
package myPack.pack.infrastructure.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.data.api.ZalveNiaService;
import myPack.pack.infrastructure.room.dao.PodcastDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PodcastRepository_Factory implements Factory<PodcastRepository> {
  private final Provider<ZalveNiaService> zalveNiaServiceProvider;

  private final Provider<PodcastDao> podcastDaoProvider;

  public PodcastRepository_Factory(Provider<ZalveNiaService> zalveNiaServiceProvider,
      Provider<PodcastDao> podcastDaoProvider) {
    this.zalveNiaServiceProvider = zalveNiaServiceProvider;
    this.podcastDaoProvider = podcastDaoProvider;
  }

  @Override
  public PodcastRepository get() {
    // Resolves the service first and the DAO second, because Java evaluates arguments left to
    // right, then returns a new repository.
    return newInstance(zalveNiaServiceProvider.get(), podcastDaoProvider.get());
  }

  public static PodcastRepository_Factory create(
      javax.inject.Provider<ZalveNiaService> zalveNiaServiceProvider,
      javax.inject.Provider<PodcastDao> podcastDaoProvider) {
    return new PodcastRepository_Factory(Providers.asDaggerProvider(zalveNiaServiceProvider), Providers.asDaggerProvider(podcastDaoProvider));
  }

  public static PodcastRepository_Factory create(
      Provider<ZalveNiaService> zalveNiaServiceProvider, Provider<PodcastDao> podcastDaoProvider) {
    return new PodcastRepository_Factory(zalveNiaServiceProvider, podcastDaoProvider);
  }

  public static PodcastRepository newInstance(ZalveNiaService zalveNiaService,
      PodcastDao podcastDao) {
    return new PodcastRepository(zalveNiaService, podcastDao);
  }
}
