/*
 * Builds StoriesViewModel instances from a stories repository provider and a network connectivity
 * observer provider. The graph gets this factory through a create overload. get() reads both
 * providers and passes the values to newInstance, repository first, matching the constructor.
 * Callers holding both dependencies can use newInstance directly.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.infrastructure.network.NetworkConnectivityObserver;
import myPack.pack.infrastructure.repositories.StoriesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoriesViewModel_Factory implements Factory<StoriesViewModel> {
  /**
   * Queried on every get(); any sharing of the repository between view models comes from its
   * binding, not from this factory.
   */
  private final Provider<StoriesRepository> storiesRepositoryProvider;

  private final Provider<NetworkConnectivityObserver> connectivityObserverProvider;

  public StoriesViewModel_Factory(Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<NetworkConnectivityObserver> connectivityObserverProvider) {
    this.storiesRepositoryProvider = storiesRepositoryProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
  }

  @Override
  public StoriesViewModel get() {
    // Each call constructs a new view model; argument order must follow the StoriesViewModel
    // constructor.
    return newInstance(storiesRepositoryProvider.get(), connectivityObserverProvider.get());
  }

  /**
   * Wraps both javax.inject providers with Providers.asDaggerProvider so the fields keep the
   * Dagger Provider type.
   */
  public static StoriesViewModel_Factory create(
      javax.inject.Provider<StoriesRepository> storiesRepositoryProvider,
      javax.inject.Provider<NetworkConnectivityObserver> connectivityObserverProvider) {
    return new StoriesViewModel_Factory(Providers.asDaggerProvider(storiesRepositoryProvider), Providers.asDaggerProvider(connectivityObserverProvider));
  }

  /**
   * Overload for Dagger providers, stored without wrapping.
   */
  public static StoriesViewModel_Factory create(
      Provider<StoriesRepository> storiesRepositoryProvider,
      Provider<NetworkConnectivityObserver> connectivityObserverProvider) {
    return new StoriesViewModel_Factory(storiesRepositoryProvider, connectivityObserverProvider);
  }

  /**
   * The single constructor call site, shared by get() and by direct callers.
   */
  public static StoriesViewModel newInstance(StoriesRepository storiesRepository,
      NetworkConnectivityObserver connectivityObserver) {
    return new StoriesViewModel(storiesRepository, connectivityObserver);
  }
}
