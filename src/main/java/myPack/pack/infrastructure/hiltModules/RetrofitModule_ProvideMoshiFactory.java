/*
 * Creates the Moshi binding from the reflection adapter factory. get() resolves that factory from
 * its provider and passes it to RetrofitModule.provideMoshi, which registers it on a new
 * Moshi.Builder. The resulting Moshi feeds the converter factory, so this step sits between the
 * adapter factory and every Retrofit converter.
 */
package myPack.pack.infrastructure.hiltModules;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} implementation for the @Provides-annotated method RetrofitModule.provideMoshi.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideMoshiFactory implements Factory<Moshi> {
  /**
   * The only dependency, held as a provider and resolved on each get().
   */
  private final Provider<KotlinJsonAdapterFactory> kotlinJsonAdapterFactoryProvider;

  public RetrofitModule_ProvideMoshiFactory(Provider<KotlinJsonAdapterFactory> kotlinJsonAdapterFactoryProvider) {
    this.kotlinJsonAdapterFactoryProvider = kotlinJsonAdapterFactoryProvider;
  }

  @Override
  public Moshi get() {
    // There is no caching here: every get() builds another Moshi.
    return provideMoshi(kotlinJsonAdapterFactoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider.
   */
  public static RetrofitModule_ProvideMoshiFactory create(javax.inject.Provider<KotlinJsonAdapterFactory> kotlinJsonAdapterFactoryProvider) {
    return new RetrofitModule_ProvideMoshiFactory(Providers.asDaggerProvider(kotlinJsonAdapterFactoryProvider));
  }

  public static RetrofitModule_ProvideMoshiFactory create(Provider<KotlinJsonAdapterFactory> kotlinJsonAdapterFactoryProvider) {
    return new RetrofitModule_ProvideMoshiFactory(kotlinJsonAdapterFactoryProvider);
  }

  /**
   * A null from provideMoshi raises NullPointerException.
   */
  public static Moshi provideMoshi(KotlinJsonAdapterFactory kotlinJsonAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideMoshi(kotlinJsonAdapterFactory));
  }
}
