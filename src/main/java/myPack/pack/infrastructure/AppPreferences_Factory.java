/*
 * Supplies AppPreferences instances for dependency injection. get pulls a Context from the stored
 * provider and passes it to newInstance, which calls the AppPreferences constructor. The two
 * create overloads accept either a Dagger Provider or a javax.inject Provider, adapting the latter
 * through Providers.asDaggerProvider.
 */
package myPack.pack.infrastructure;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records the application-context qualifier on the Context and singleton scope; this
 * class itself caches nothing.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<Context> contextProvider;

  public AppPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    // Each call fetches a Context from the provider and constructs a new AppPreferences.
    return newInstance(contextProvider.get());
  }

  public static AppPreferences_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new AppPreferences_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static AppPreferences_Factory create(Provider<Context> contextProvider) {
    return new AppPreferences_Factory(contextProvider);
  }

  public static AppPreferences newInstance(Context context) {
    return new AppPreferences(context);
  }
}
