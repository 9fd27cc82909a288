/*
 * Creates NetworkConnectivityObserver instances for injection, each built around a
 * ConnectivityManager taken from the stored provider when get() runs. Unlike the Room factories,
 * it does not go through a module. newInstance calls the observer's constructor directly.
 */
package myPack.pack.infrastructure.network;

import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkConnectivityObserver_Factory implements Factory<NetworkConnectivityObserver> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkConnectivityObserver_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkConnectivityObserver get() {
    // The manager is fetched on every call, and this class caches no observer even though its
    // scope metadata names Singleton.
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkConnectivityObserver_Factory create(
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkConnectivityObserver_Factory(Providers.asDaggerProvider(connectivityManagerProvider));
  }

  public static NetworkConnectivityObserver_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkConnectivityObserver_Factory(connectivityManagerProvider);
  }

  public static NetworkConnectivityObserver newInstance(
      ConnectivityManager connectivityManager) {
    // Public and static, so code that already holds a ConnectivityManager can construct the
    // observer without a provider.
    return new NetworkConnectivityObserver(connectivityManager);
  }
}
