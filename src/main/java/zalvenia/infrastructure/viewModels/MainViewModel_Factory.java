/*
 * Builds MainViewModel instances for Dagger from ten dependency providers, kept in fields in
 * constructor order. get() fetches one value from every provider and passes all ten to
 * newInstance, which forwards them unchanged to the MainViewModel constructor. The two create
 * overloads accept javax.inject or Dagger providers and end in the same constructor. The
 * javax.inject form wraps each argument with Providers.asDaggerProvider first. The
 * QualifierMetadata entry records that the Context dependency carries the ApplicationContext
 * qualifier.
 */
package zalvenia.infrastructure.viewModels;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zalvenia.infrastructure.ads.AdsManager;
import zalvenia.infrastructure.player.ZalveNiaPlayer;
import zalvenia.infrastructure.repositories.ChannelsRepository;
import zalvenia.infrastructure.repositories.ContestRepository;
import zalvenia.infrastructure.repositories.NewsRepository;
import zalvenia.infrastructure.repositories.PodcastRepository;
import zalvenia.infrastructure.repositories.RedPhoneRepository;
import zalvenia.infrastructure.repositories.SwipedPlayerInfoRepository;
import zalvenia.utils.PreferencesManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Supplies the Context argument, which is the first argument in every signature below; its
   * qualifier comes from the ApplicationContext entry in QualifierMetadata.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ChannelsRepository> channelsRepositoryProvider;

  private final Provider<RedPhoneRepository> redPhoneRepositoryProvider;

  /**
   * Supplies the ContestRepository, which newInstance passes to the constructor under the
   * parameter name repository.
   */
  private final Provider<ContestRepository> repositoryProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<SwipedPlayerInfoRepository> swipedPlayerInfoRepositoryProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<ZalveNiaPlayer> playerProvider;

  /**
   * Stores the ten providers without calling them, so no dependency is built until get() runs. The
   * parameter order must match get(), both create overloads and newInstance. Because all ten types
   * differ, a misplaced argument fails to compile instead of being passed silently.
   */
  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<RedPhoneRepository> redPhoneRepositoryProvider,
      Provider<ContestRepository> repositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<SwipedPlayerInfoRepository> swipedPlayerInfoRepositoryProvider,
      Provider<AdsManager> adsManagerProvider, Provider<ZalveNiaPlayer> playerProvider) {
    this.contextProvider = contextProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.redPhoneRepositoryProvider = redPhoneRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.swipedPlayerInfoRepositoryProvider = swipedPlayerInfoRepositoryProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.playerProvider = playerProvider;
  }

  /**
   * Java evaluates the ten get() calls left to right: Context first, then the podcast,
   * preferences, channels, red phone, contest, news and swiped-player repositories and managers,
   * and the ZalveNiaPlayer last. If the fifth provider throws, for example, the last five are
   * never asked and no MainViewModel is created. Each successful call builds a new MainViewModel;
   * whether its dependencies are shared depends on how their bindings are scoped.
   */
  @Override
  public MainViewModel get() {
    return newInstance(contextProvider.get(), podcastRepositoryProvider.get(), preferencesManagerProvider.get(), channelsRepositoryProvider.get(), redPhoneRepositoryProvider.get(), repositoryProvider.get(), newsRepositoryProvider.get(), swipedPlayerInfoRepositoryProvider.get(), adsManagerProvider.get(), playerProvider.get());
  }

  /**
   * Converts each javax.inject.Provider into Dagger's Provider with Providers.asDaggerProvider,
   * one call per argument in constructor order, before delegating to the constructor.
   */
  public static MainViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PodcastRepository> podcastRepositoryProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<ChannelsRepository> channelsRepositoryProvider,
      javax.inject.Provider<RedPhoneRepository> redPhoneRepositoryProvider,
      javax.inject.Provider<ContestRepository> repositoryProvider,
      javax.inject.Provider<NewsRepository> newsRepositoryProvider,
      javax.inject.Provider<SwipedPlayerInfoRepository> swipedPlayerInfoRepositoryProvider,
      javax.inject.Provider<AdsManager> adsManagerProvider,
      javax.inject.Provider<ZalveNiaPlayer> playerProvider) {
    return new MainViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(podcastRepositoryProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(channelsRepositoryProvider), Providers.asDaggerProvider(redPhoneRepositoryProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(newsRepositoryProvider), Providers.asDaggerProvider(swipedPlayerInfoRepositoryProvider), Providers.asDaggerProvider(adsManagerProvider), Providers.asDaggerProvider(playerProvider));
  }

  /**
   * Takes providers that already have Dagger's Provider type, so they go to the constructor
   * without wrapping.
   */
  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<RedPhoneRepository> redPhoneRepositoryProvider,
      Provider<ContestRepository> repositoryProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<SwipedPlayerInfoRepository> swipedPlayerInfoRepositoryProvider,
      Provider<AdsManager> adsManagerProvider, Provider<ZalveNiaPlayer> playerProvider) {
    return new MainViewModel_Factory(contextProvider, podcastRepositoryProvider, preferencesManagerProvider, channelsRepositoryProvider, redPhoneRepositoryProvider, repositoryProvider, newsRepositoryProvider, swipedPlayerInfoRepositoryProvider, adsManagerProvider, playerProvider);
  }

  /**
   * Calls the MainViewModel constructor directly with already resolved values and no provider
   * lookup. Code that has the ten dependencies at hand can build the view model this way.
   */
  public static MainViewModel newInstance(Context context, PodcastRepository podcastRepository,
      PreferencesManager preferencesManager, ChannelsRepository channelsRepository,
      RedPhoneRepository redPhoneRepository, ContestRepository repository,
      NewsRepository newsRepository, SwipedPlayerInfoRepository swipedPlayerInfoRepository,
      AdsManager adsManager, ZalveNiaPlayer player) {
    return new MainViewModel(context, podcastRepository, preferencesManager, channelsRepository, redPhoneRepository, repository, newsRepository, swipedPlayerInfoRepository, adsManager, player);
  }
}
