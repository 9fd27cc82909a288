/*
 * Hands out ConnectivityManager. Each get() resolves the @ApplicationContext-qualified Context
 * from its provider and delegates to provideConnectivityManager on the AndroidModule object,
 * keeping no instance between calls. Its metadata records no scope, so the binding is unscoped.
 */
package myPack.pack.infrastructure.hiltModules;

import android.content.Context;
import android.net.ConnectivityManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} implementation for the @Provides-annotated method AndroidModule.provideConnectivityManager.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AndroidModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  /**
   * Resolved only inside get(), never in the constructor, so the Context is looked up only when a
   * manager is wanted.
   */
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static AndroidModule_ProvideConnectivityManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvideConnectivityManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvideConnectivityManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvideConnectivityManagerFactory(contextProvider);
  }

  /**
   * Static so it can be called with a ready Context; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static ConnectivityManager provideConnectivityManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideConnectivityManager(context));
  }
}
