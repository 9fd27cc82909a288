/*
 * Provides PowerManager on demand. get() pulls a Context from the provider, which the qualifier
 * metadata ties to @ApplicationContext, and calls AndroidModule.providePowerManager with it. No
 * result is stored and the scope metadata names no scope, so every request reaches the module.
 */
package myPack.pack.infrastructure.hiltModules;

import android.content.Context;
import android.os.PowerManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} implementation for the @Provides-annotated method AndroidModule.providePowerManager.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AndroidModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidePowerManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    return providePowerManager(contextProvider.get());
  }

  /**
   * There are two create overloads, one for each provider type; this one converts a javax.inject
   * provider first.
   */
  public static AndroidModule_ProvidePowerManagerFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AndroidModule_ProvidePowerManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static AndroidModule_ProvidePowerManagerFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvidePowerManagerFactory(contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, instead of passing the null on.
   */
  public static PowerManager providePowerManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.providePowerManager(context));
  }
}
