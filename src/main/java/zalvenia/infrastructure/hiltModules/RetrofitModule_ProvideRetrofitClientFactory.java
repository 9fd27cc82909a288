/*
 * Assembles the Retrofit client from two provided parts, an OkHttpClient and a
 * MoshiConverterFactory, by passing both to RetrofitModule.provideRetrofitClient. Its input types
 * match the outputs of RetrofitModule_ProvideOkHttpFactory and
 * RetrofitModule_ProvideMoshiConverterFactoryFactory, and its Retrofit output is what
 * RetrofitModule_ProvideZalveNiaServiceFactory takes. Both providers are read inside get(), so
 * each call resolves both inputs again and builds a new client. The factory itself does no
 * caching, whatever the Singleton scope in its metadata.
 */
package zalvenia.infrastructure.hiltModules;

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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public RetrofitModule_ProvideRetrofitClientFactory(Provider<OkHttpClient> okHttpProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.okHttpProvider = okHttpProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the OkHttpClient is obtained before the converter
    // factory; a failure in the first provider means the second is never called.
    return provideRetrofitClient(okHttpProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitClientFactory create(
      javax.inject.Provider<OkHttpClient> okHttpProvider,
      javax.inject.Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    // Each javax.inject provider is adapted on its own before the factory is constructed.
    return new RetrofitModule_ProvideRetrofitClientFactory(Providers.asDaggerProvider(okHttpProvider), Providers.asDaggerProvider(moshiConverterFactoryProvider));
  }

  public static RetrofitModule_ProvideRetrofitClientFactory create(
      Provider<OkHttpClient> okHttpProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitClientFactory(okHttpProvider, moshiConverterFactoryProvider);
  }

  public static Retrofit provideRetrofitClient(OkHttpClient okHttp,
      MoshiConverterFactory moshiConverterFactory) {
    // A null Retrofit from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitClient(okHttp, moshiConverterFactory));
  }
}
