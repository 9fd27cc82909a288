/*
 * Turns the DataCaptureRetrofit-qualified Retrofit into DataCaptureService. get() resolves that
 * Retrofit and asks RetrofitModule.provideDataCaptureService to create the service from it. The
 * qualifier metadata names DataCaptureRetrofit because the injected Retrofit must be the one built
 * on DATA_CAPTURE_BASE_URL, not the lenient main one.
 */
package myPack.pack.infrastructure.hiltModules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import myPack.pack.data.api.DataCaptureService;
import retrofit2.Retrofit;

/**
 * A {@link Factory} implementation for the @Provides-annotated method RetrofitModule.provideDataCaptureService.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("myPack.pack.infrastructure.hiltModules.DataCaptureRetrofit")
@DaggerGenerated
public final class RetrofitModule_ProvideDataCaptureServiceFactory implements Factory<DataCaptureService> {
  /**
   * Only the Retrofit provider is held, and the service is created anew on each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideDataCaptureServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataCaptureService get() {
    return provideDataCaptureService(retrofitProvider.get());
  }

  /**
   * Wraps a javax.inject provider first.
   */
  public static RetrofitModule_ProvideDataCaptureServiceFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideDataCaptureServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static RetrofitModule_ProvideDataCaptureServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideDataCaptureServiceFactory(retrofitProvider);
  }

  /**
   * A null from the module ends in NullPointerException, never in an injected null.
   */
  public static DataCaptureService provideDataCaptureService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideDataCaptureService(retrofit));
  }
}
