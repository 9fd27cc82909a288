/*
 * Creates ZalveNiaService from the ZalveNiaRetrofit-qualified Retrofit: get() resolves that
 * Retrofit and hands it to RetrofitModule.provideZalveNiaService. The qualifier metadata names
 * ZalveNiaRetrofit, which ties the service to the lenient Retrofit on Consts.BASE_URL rather than
 * the data-capture one.
 */
package myPack.pack.infrastructure.hiltModules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import myPack.pack.data.api.ZalveNiaService;
import retrofit2.Retrofit;

/**
 * A {@link Factory} implementation for the @Provides-annotated method RetrofitModule.provideZalveNiaService.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("myPack.pack.infrastructure.hiltModules.ZalveNiaRetrofit")
@DaggerGenerated
public final class RetrofitModule_ProvideZalveNiaServiceFactory implements Factory<ZalveNiaService> {
  /**
   * The only dependency, resolved afresh on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideZalveNiaServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here, so each get() creates another service proxy.
   */
  @Override
  public ZalveNiaService get() {
    return provideZalveNiaService(retrofitProvider.get());
  }

  /**
   * Wraps a javax.inject provider before construction.
   */
  public static RetrofitModule_ProvideZalveNiaServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideZalveNiaServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static RetrofitModule_ProvideZalveNiaServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideZalveNiaServiceFactory(retrofitProvider);
  }

  /**
   * A null service throws NullPointerException.
   */
  public static ZalveNiaService provideZalveNiaService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideZalveNiaService(retrofit));
  }
}
