/*
 * A Dagger factory for ContestViewModel that holds providers for a ContestRepository and a
 * NetworkConnectivityObserver. Each get call takes one value from each provider and passes them to
 * newInstance, which calls the constructor. The create overloads wrap javax.inject providers
 * through Providers.asDaggerProvider, or use Dagger providers directly.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.infrastructure.network.NetworkConnectivityObserver;
import myPack.pack.infrastructure.repositories.ContestRepository;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ContestViewModel_Factory implements Factory<ContestViewModel> {
  private final Provider<ContestRepository> repositoryProvider;

  private final Provider<NetworkConnectivityObserver> connectivityObserverProvider;

  public ContestViewModel_Factory(Provider<ContestRepository> repositoryProvider,
      Provider<NetworkConnectivityObserver> connectivityObserverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.connectivityObserverProvider = connectivityObserverProvider;
  }

  @Override
  public ContestViewModel get() {
    // Both providers are queried on every call, so each get builds a new view model. The argument
    // order must match the constructor: repository, then observer.
    return newInstance(repositoryProvider.get(), connectivityObserverProvider.get());
  }

  public static ContestViewModel_Factory create(
      javax.inject.Provider<ContestRepository> repositoryProvider,
      javax.inject.Provider<NetworkConnectivityObserver> connectivityObserverProvider) {
    // Both wrappers are made once, at creation, so get does no conversion.
    return new ContestViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(connectivityObserverProvider));
  }

  public static ContestViewModel_Factory create(Provider<ContestRepository> repositoryProvider,
      Provider<NetworkConnectivityObserver> connectivityObserverProvider) {
    return new ContestViewModel_Factory(repositoryProvider, connectivityObserverProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static ContestViewModel newInstance(ContestRepository repository,
      NetworkConnectivityObserver connectivityObserver) {
    return new ContestViewModel(repository, connectivityObserver);
  }
}
