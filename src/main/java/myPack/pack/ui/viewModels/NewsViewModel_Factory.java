/*
 * Creates a NewsViewModel from a NewsRepository and an event audience manager, each obtained from
 * a provider at the time get runs. The create overloads differ only in the provider type they
 * accept.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.infrastructure.analytics.GemiusEventAudienceManager;
import myPack.pack.infrastructure.repositories.NewsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  /**
   * Held as a provider so the repository is resolved per get call rather than when the factory is
   * built.
   */
  private final Provider<NewsRepository> repositoryProvider;

  private final Provider<GemiusEventAudienceManager> gemiusEventManagerProvider;

  public NewsViewModel_Factory(Provider<NewsRepository> repositoryProvider,
      Provider<GemiusEventAudienceManager> gemiusEventManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gemiusEventManagerProvider = gemiusEventManagerProvider;
  }

  @Override
  public NewsViewModel get() {
    // The repository is resolved before the event manager, matching the constructor's parameter
    // order, and each call returns a new view model.
    return newInstance(repositoryProvider.get(), gemiusEventManagerProvider.get());
  }

  public static NewsViewModel_Factory create(
      javax.inject.Provider<NewsRepository> repositoryProvider,
      javax.inject.Provider<GemiusEventAudienceManager> gemiusEventManagerProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider type before the shared
    // constructor stores it.
    return new NewsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(gemiusEventManagerProvider));
  }

  public static NewsViewModel_Factory create(Provider<NewsRepository> repositoryProvider,
      Provider<GemiusEventAudienceManager> gemiusEventManagerProvider) {
    return new NewsViewModel_Factory(repositoryProvider, gemiusEventManagerProvider);
  }

  /**
   * Builds the view model directly from resolved instances, so both are required up front.
   */
  public static NewsViewModel newInstance(NewsRepository repository,
      GemiusEventAudienceManager gemiusEventManager) {
    return new NewsViewModel(repository, gemiusEventManager);
  }
}
