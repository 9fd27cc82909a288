/*
 * Hands out the KotlinJsonAdapterFactory built by RetrofitModule. It needs no inputs, so the
 * factory has no fields and one shared object answers every create() call. Each get() still calls
 * the module method afresh.
 */
package zalvenia.infrastructure.hiltModules;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideKotlinJsonAdapterFactoryFactory implements Factory<KotlinJsonAdapterFactory> {
  @Override
  public KotlinJsonAdapterFactory get() {
    return provideKotlinJsonAdapterFactory();
  }

  public static RetrofitModule_ProvideKotlinJsonAdapterFactoryFactory create() {
    // The JVM runs InstanceHolder's initializer once, the first time INSTANCE is read, so the
    // factory object exists only after create() is first reached.
    return InstanceHolder.INSTANCE;
  }

  public static KotlinJsonAdapterFactory provideKotlinJsonAdapterFactory() {
    // A null from the module method throws here and is never injected.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideKotlinJsonAdapterFactory());
  }

  // Lazily created shared factory instance
  private static final class InstanceHolder {
    static final RetrofitModule_ProvideKotlinJsonAdapterFactoryFactory INSTANCE = new RetrofitModule_ProvideKotlinJsonAdapterFactoryFactory();
  }
}
