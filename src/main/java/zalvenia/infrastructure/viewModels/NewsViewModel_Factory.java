/*
 * Builds NewsViewModel instances for Dagger from a NewsRepository provider and an AdsManager
 * provider. get() resolves both and hands them to newInstance, which calls the constructor in the
 * same order. The create overloads accept javax.inject or Dagger providers, and the javax.inject
 * ones are wrapped with Providers.asDaggerProvider. The empty QualifierMetadata records that
 * neither dependency carries a qualifier.
 */
package zalvenia.infrastructure.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zalvenia.infrastructure.ads.AdsManager;
import zalvenia.infrastructure.repositories.NewsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<NewsRepository> repositoryProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public NewsViewModel_Factory(Provider<NewsRepository> repositoryProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public NewsViewModel get() {
    // The repository is fetched before the AdsManager. A failure in either provider stops the call
    // before the constructor runs, and every successful call returns a new NewsViewModel.
    return newInstance(repositoryProvider.get(), adsManagerProvider.get());
  }

  public static NewsViewModel_Factory create(
      javax.inject.Provider<NewsRepository> repositoryProvider,
      javax.inject.Provider<AdsManager> adsManagerProvider) {
    return new NewsViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(adsManagerProvider));
  }

  public static NewsViewModel_Factory create(Provider<NewsRepository> repositoryProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new NewsViewModel_Factory(repositoryProvider, adsManagerProvider);
  }

  public static NewsViewModel newInstance(NewsRepository repository, AdsManager adsManager) {
    return new NewsViewModel(repository, adsManager);
  }
}
