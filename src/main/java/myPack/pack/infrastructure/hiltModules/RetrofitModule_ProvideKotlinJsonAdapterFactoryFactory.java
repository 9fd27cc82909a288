/*
 * Supplies the Moshi reflection adapter factory. Because it needs no dependencies, it shares one
 * stateless instance of itself through a nested holder.
 */
package myPack.pack.infrastructure.hiltModules;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} implementation for the @Provides-annotated method RetrofitModule.provideKotlinJsonAdapterFactory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideKotlinJsonAdapterFactoryFactory implements Factory<KotlinJsonAdapterFactory> {
  /**
   * Calls the module every time, so each get() returns a new KotlinJsonAdapterFactory.
   */
  @Override
  public KotlinJsonAdapterFactory get() {
    return provideKotlinJsonAdapterFactory();
  }

  /**
   * Hands back the shared holder instance instead of allocating one; the JVM initialises the
   * holder on first access.
   */
  public static RetrofitModule_ProvideKotlinJsonAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KotlinJsonAdapterFactory provideKotlinJsonAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideKotlinJsonAdapterFactory());
  }

  public static final class InstanceHolder {
    static final RetrofitModule_ProvideKotlinJsonAdapterFactoryFactory INSTANCE = new RetrofitModule_ProvideKotlinJsonAdapterFactoryFactory();

    /**
     * Private so the holder cannot be instantiated.
     */
    private InstanceHolder() {
    }
  }
}
