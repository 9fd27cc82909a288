/*
 * Turns a Moshi instance into a MoshiConverterFactory through RetrofitModule, reading Moshi from
 * its provider on each get(). Its input type is what RetrofitModule_ProvideMoshiFactory produces,
 * and its output type is one of the inputs of RetrofitModule_ProvideRetrofitClientFactory. The
 * factory itself caches nothing, despite the Singleton scope metadata.
 */
package zalvenia.infrastructure.hiltModules;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.moshi.MoshiConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final Provider<Moshi> moshiProvider;

  public RetrofitModule_ProvideMoshiConverterFactoryFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    // The Moshi provider is consulted on every call, so the converter is built from whatever Moshi
    // that provider returns at that moment.
    return provideMoshiConverterFactory(moshiProvider.get());
  }

  public static RetrofitModule_ProvideMoshiConverterFactoryFactory create(
      javax.inject.Provider<Moshi> moshiProvider) {
    // Adapts the javax.inject provider so this overload and the next store the same Provider type.
    return new RetrofitModule_ProvideMoshiConverterFactoryFactory(Providers.asDaggerProvider(moshiProvider));
  }

  public static RetrofitModule_ProvideMoshiConverterFactoryFactory create(
      Provider<Moshi> moshiProvider) {
    return new RetrofitModule_ProvideMoshiConverterFactoryFactory(moshiProvider);
  }

  public static MoshiConverterFactory provideMoshiConverterFactory(Moshi moshi) {
    // A null converter factory from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideMoshiConverterFactory(moshi));
  }
}
