/*
 * Builds the MoshiConverterFactory binding: get() obtains Moshi from its provider and lets
 * RetrofitModule.provideMoshiConverterFactory wrap it. The result is the strict factory that both
 * Retrofit bindings receive, and the main one makes a lenient copy of it.
 */
package myPack.pack.infrastructure.hiltModules;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * A {@link Factory} implementation for the @Provides-annotated method RetrofitModule.provideMoshiConverterFactory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  /**
   * Moshi is resolved only when get() runs, and no converter factory is kept here between calls.
   */
  private final Provider<Moshi> moshiProvider;

  public RetrofitModule_ProvideMoshiConverterFactoryFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    return provideMoshiConverterFactory(moshiProvider.get());
  }

  /**
   * Accepts a javax.inject provider and converts it first.
   */
  public static RetrofitModule_ProvideMoshiConverterFactoryFactory create(javax.inject.Provider<Moshi> moshiProvider) {
    return new RetrofitModule_ProvideMoshiConverterFactoryFactory(Providers.asDaggerProvider(moshiProvider));
  }

  /**
   * Uses an internal provider as it is.
   */
  public static RetrofitModule_ProvideMoshiConverterFactoryFactory create(Provider<Moshi> moshiProvider) {
    return new RetrofitModule_ProvideMoshiConverterFactoryFactory(moshiProvider);
  }

  /**
   * Rejects a null result with NullPointerException.
   */
  public static MoshiConverterFactory provideMoshiConverterFactory(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideMoshiConverterFactory(moshi));
  }
}
