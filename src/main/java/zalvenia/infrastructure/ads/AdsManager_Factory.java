/*
 * Produces AdsManager objects from two inputs, an application-qualified Context and a
 * PreferencesManager, each read from its own provider inside get(). The factory keeps no instance,
 * so every get() runs newInstance and builds a new AdsManager. Any single-instance reuse implied
 * by the Singleton scope in the metadata has to come from whatever holds this factory.
 */
package zalvenia.infrastructure.ads;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zalvenia.utils.PreferencesManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AdsManager_Factory implements Factory<AdsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AdsManager_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AdsManager get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // preferences provider.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get());
  }

  public static AdsManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    // Both javax.inject providers are adapted separately before the factory is built.
    return new AdsManager_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static AdsManager_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AdsManager_Factory(contextProvider, preferencesManagerProvider);
  }

  /**
   * Takes both dependencies directly and calls the constructor, without going through any
   * provider.
   */
  public static AdsManager newInstance(Context context, PreferencesManager preferencesManager) {
    return new AdsManager(context, preferencesManager);
  }
}
