/*
 * Adapts NetworkModule.provideApiManager to Dagger's Factory interface, holding the module and a
 * Retrofit provider. Each get call passes the resolved Retrofit through the static helper. That
 * helper rejects a null ApiManager with a NullPointerException.
 */
package zalvenia.injector.module.perApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.domain.api.ApiManager;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiManagerFactory implements Factory<ApiManager> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiManagerFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiManager get() {
    // Each call asks the Retrofit provider again, so whether ApiManagers share one client depends
    // on how that provider is scoped, not on this class.
    return provideApiManager(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiManagerFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiManagerFactory(module, retrofitProvider);
  }

  public static ApiManager provideApiManager(NetworkModule instance, Retrofit retrofit) {
    // A null return from the non-@Nullable module method fails here rather than where the
    // ApiManager is used.
    return Preconditions.checkNotNull(instance.provideApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
