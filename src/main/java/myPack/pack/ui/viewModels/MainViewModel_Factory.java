/*
 * Builds a MainViewModel from six dependencies, each held as a provider and resolved only when get
 * runs. Both create overloads lead to the same constructor: one adapts javax.inject providers, the
 * other takes Dagger providers as they are. newInstance is the single place where the constructor
 * is called, so the order of its arguments sets the order used everywhere.
 */
package myPack.pack.ui.viewModels;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.infrastructure.network.NetworkConnectivityObserver;
import myPack.pack.infrastructure.repositories.ChannelsRepository;
import myPack.pack.infrastructure.repositories.PodcastRepository;
import myPack.pack.infrastructure.services.ads.AdsService;
import myPack.pack.infrastructure.snackbar.SnackbarManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are stored rather than values, so no dependency is created until get is called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AdsService> adsServiceProvider;

  private final Provider<ChannelsRepository> channelsRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<NetworkConnectivityObserver> connectivityObserverProvider;

  /**
   * Each argument is kept as given, and none is checked for null here.
   */
  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<AdsService> adsServiceProvider,
      Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<NetworkConnectivityObserver> connectivityObserverProvider) {
    this.contextProvider = contextProvider;
    this.adsServiceProvider = adsServiceProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
  }

  @Override
  public MainViewModel get() {
    // The providers are resolved from left to right in the constructor's parameter order: context,
    // ads service, channels repository, podcast repository, snackbar manager, then connectivity
    // observer. Every get call produces a new MainViewModel.
    return newInstance(contextProvider.get(), adsServiceProvider.get(), channelsRepositoryProvider.get(), podcastRepositoryProvider.get(), snackbarManagerProvider.get(), connectivityObserverProvider.get());
  }

  public static MainViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AdsService> adsServiceProvider,
      javax.inject.Provider<ChannelsRepository> channelsRepositoryProvider,
      javax.inject.Provider<PodcastRepository> podcastRepositoryProvider,
      javax.inject.Provider<SnackbarManager> snackbarManagerProvider,
      javax.inject.Provider<NetworkConnectivityObserver> connectivityObserverProvider) {
    // Each javax.inject provider is wrapped separately, so a caller can mix sources without
    // adapting them first.
    return new MainViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(adsServiceProvider), Providers.asDaggerProvider(channelsRepositoryProvider), Providers.asDaggerProvider(podcastRepositoryProvider), Providers.asDaggerProvider(snackbarManagerProvider), Providers.asDaggerProvider(connectivityObserverProvider));
  }

  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AdsService> adsServiceProvider,
      Provider<ChannelsRepository> channelsRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<NetworkConnectivityObserver> connectivityObserverProvider) {
    // Dagger providers need no wrapping and are passed straight through.
    return new MainViewModel_Factory(contextProvider, adsServiceProvider, channelsRepositoryProvider, podcastRepositoryProvider, snackbarManagerProvider, connectivityObserverProvider);
  }

  /**
   * Callers that already hold the six resolved dependencies can build the view model here, without
   * providers.
   */
  public static MainViewModel newInstance(Context context, AdsService adsService,
      ChannelsRepository channelsRepository, PodcastRepository podcastRepository,
      SnackbarManager snackbarManager, NetworkConnectivityObserver connectivityObserver) {
    return new MainViewModel(context, adsService, channelsRepository, podcastRepository, snackbarManager, connectivityObserver);
  }
}
