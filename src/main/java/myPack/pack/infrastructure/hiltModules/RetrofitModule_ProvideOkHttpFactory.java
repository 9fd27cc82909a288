package myPack.pack.infrastructure.hiltModules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} implementation for the @Provides-annotated method in {@link
 * RetrofitModule}. The generated implementation's {@link #get()} method invokes the method,
 * null-checks, and returns the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  /**
   * Each call delegates to the module, so whether a single client is shared is decided there, not
   * by this factory.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttp();
  }

  /**
   * Returns one shared factory instance; the factory holds no state, so sharing it is harmless.
   */
  public static RetrofitModule_ProvideOkHttpFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails with a NullPointerException if the module's provider method returns null, rather than
   * injecting null.
   */
  public static OkHttpClient provideOkHttp() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOkHttp());
  }

  /**
   * The holder class defers creating the shared instance until create() first touches it.
   */
  public static final class InstanceHolder {
    static final RetrofitModule_ProvideOkHttpFactory INSTANCE = new RetrofitModule_ProvideOkHttpFactory();

    private InstanceHolder() {}
  }
}
