/*
 * Builds NetworkConnectivityObserver instances by reading a ConnectivityManager from the injected
 * provider and passing it to the observer's constructor. The scope metadata is empty and nothing
 * is cached, so each get() call queries the provider again and returns a new observer.
 */
package zalvenia.infrastructure;

import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkConnectivityObserver_Factory implements Factory<NetworkConnectivityObserver> {
  /**
   * Read only inside get(), so nothing is resolved when the factory is constructed.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkConnectivityObserver_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkConnectivityObserver get() {
    return newInstance(connectivityManagerProvider.get());
  }

  /**
   * Wraps a javax.inject provider in Dagger's own Provider type first, so this overload and the
   * next one build the same kind of factory.
   */
  public static NetworkConnectivityObserver_Factory create(
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkConnectivityObserver_Factory(Providers.asDaggerProvider(connectivityManagerProvider));
  }

  public static NetworkConnectivityObserver_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkConnectivityObserver_Factory(connectivityManagerProvider);
  }

  /**
   * Static path that skips the provider, for a caller that already holds a ConnectivityManager.
   */
  public static NetworkConnectivityObserver newInstance(ConnectivityManager connectivityManager) {
    return new NetworkConnectivityObserver(connectivityManager);
  }
}
