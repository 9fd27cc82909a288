/*
 * Supplies the DataCaptureRetrofit-qualified Retrofit. get() resolves the shared OkHttpClient and
 * the converter factory from their providers and passes both to
 * RetrofitModule.provideDataCaptureRetrofitClient. This factory stores no result, so each get()
 * builds a new Retrofit; nothing in this class enforces the Singleton named in its scope metadata.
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
 * A {@link Factory} implementation for the @Provides-annotated method RetrofitModule.provideDataCaptureRetrofitClient.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("myPack.pack.infrastructure.hiltModules.DataCaptureRetrofit")
@DaggerGenerated
public final class RetrofitModule_ProvideDataCaptureRetrofitClientFactory implements Factory<Retrofit> {
  /**
   * Both providers are held unresolved, and nothing is built until get() runs.
   */
  private final Provider<OkHttpClient> okHttpProvider;
  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public RetrofitModule_ProvideDataCaptureRetrofitClientFactory(Provider<OkHttpClient> okHttpProvider, Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.okHttpProvider = okHttpProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideDataCaptureRetrofitClient(okHttpProvider.get(), moshiConverterFactoryProvider.get());
  }

  /**
   * Converts both javax.inject providers into the internal type, so either kind of caller can
   * build the factory.
   */
  public static RetrofitModule_ProvideDataCaptureRetrofitClientFactory create(javax.inject.Provider<OkHttpClient> okHttpProvider, javax.inject.Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new RetrofitModule_ProvideDataCaptureRetrofitClientFactory(Providers.asDaggerProvider(okHttpProvider), Providers.asDaggerProvider(moshiConverterFactoryProvider));
  }

  /**
   * Takes internal providers as they are, with no wrapping.
   */
  public static RetrofitModule_ProvideDataCaptureRetrofitClientFactory create(Provider<OkHttpClient> okHttpProvider, Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new RetrofitModule_ProvideDataCaptureRetrofitClientFactory(okHttpProvider, moshiConverterFactoryProvider);
  }

  /**
   * Static entry point that takes ready dependencies; a null from the module throws
   * NullPointerException.
   */
  public static Retrofit provideDataCaptureRetrofitClient(OkHttpClient okHttp, MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideDataCaptureRetrofitClient(okHttp, moshiConverterFactory));
  }
}
