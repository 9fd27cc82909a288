/*
 * Supplies the main, ZalveNiaRetrofit-qualified Retrofit. get() resolves the shared OkHttpClient
 * and the strict converter factory and passes them to RetrofitModule.provideRetrofitClient, which
 * makes the converter lenient and sets Consts.BASE_URL. Like the data-capture factory, it keeps no
 * result, so each get() returns a newly built Retrofit.
 */
package myPack.pack.infrastructure.hiltModules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * A {@link Factory} implementation for the @Provides-annotated method RetrofitModule.provideRetrofitClient.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("myPack.pack.infrastructure.hiltModules.ZalveNiaRetrofit")
@DaggerGenerated
public final class RetrofitModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  /**
   * Both dependencies stay providers until get() runs, so nothing is created when the factory is.
   */
  private final Provider<OkHttpClient> okHttpProvider;
  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public RetrofitModule_ProvideRetrofitClientFactory(Provider<OkHttpClient> okHttpProvider, Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.okHttpProvider = okHttpProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both arguments come from the same bindings the data-capture Retrofit uses; only the module
    // makes the two clients differ.
    return provideRetrofitClient(okHttpProvider.get(), moshiConverterFactoryProvider.get());
  }

  /**
   * Adapts two javax.inject providers into the internal type.
   */
  public static RetrofitModule_ProvideRetrofitClientFactory create(javax.inject.Provider<OkHttpClient> okHttpProvider, javax.inject.Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitClientFactory(Providers.asDaggerProvider(okHttpProvider), Providers.asDaggerProvider(moshiConverterFactoryProvider));
  }

  public static RetrofitModule_ProvideRetrofitClientFactory create(Provider<OkHttpClient> okHttpProvider, Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitClientFactory(okHttpProvider, moshiConverterFactoryProvider);
  }

  /**
   * A null from the module becomes a NullPointerException.
   */
  public static Retrofit provideRetrofitClient(OkHttpClient okHttp, MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitClient(okHttp, moshiConverterFactory));
  }
}
