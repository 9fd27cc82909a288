/*
 * Adapts NetworkModule.provideRetrofit to Dagger's Factory interface, holding the module and a
 * SharedPreferencesManager provider. Each get call resolves the preferences manager and passes it
 * through the static helper to ApiManager.getRetrofitApiClient. That helper rejects a null
 * Retrofit with a NullPointerException.
 */
package zalvenia.injector.module.perApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.data.sharedPreferences.SharedPreferencesManager;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public Retrofit get() {
    // The preferences provider is asked on every get, so each Retrofit is built from whatever
    // SharedPreferencesManager that provider returns at that moment.
    return provideRetrofit(module, sharedPreferencesManagerProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, sharedPreferencesManagerProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, SharedPreferencesManager sharedPreferencesManager) {
    // The null check applies because the module method is not @Nullable, so a null client fails
    // here instead of at the first network call.
    return Preconditions.checkNotNull(instance.provideRetrofit(sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
