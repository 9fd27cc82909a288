/*
 * Supplies the OkHttpClient built by RetrofitModule.provideOkHttp, which takes no arguments. The
 * factory has no fields, so create() returns one shared instance from InstanceHolder. Every get()
 * still invokes the module method.
 */
package zalvenia.infrastructure.hiltModules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttp();
  }

  public static RetrofitModule_ProvideOkHttpFactory create() {
    // The holder class is initialized by the JVM on first access, so the shared factory is built
    // at most once.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttp() {
    // A null client from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOkHttp());
  }

  // Lazily created shared factory instance
  private static final class InstanceHolder {
    static final RetrofitModule_ProvideOkHttpFactory INSTANCE = new RetrofitModule_ProvideOkHttpFactory();
  }
}
