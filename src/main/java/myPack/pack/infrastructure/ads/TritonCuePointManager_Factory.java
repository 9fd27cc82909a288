/*
 * Supplies TritonCuePointManager instances for dependency injection. get fetches a Context from
 * the stored provider and hands it to newInstance, which calls the constructor. create builds the
 * factory either from a Dagger Provider directly or from a javax.inject Provider wrapped by
 * Providers.asDaggerProvider.
 */
package myPack.pack.infrastructure.ads;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records the application-context qualifier on the Context argument and singleton
 * scope; the factory itself performs no caching.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TritonCuePointManager_Factory implements Factory<TritonCuePointManager> {
  private final Provider<Context> contextProvider;

  public TritonCuePointManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TritonCuePointManager get() {
    // A new TritonCuePointManager is built on every call, using whatever Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static TritonCuePointManager_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // asDaggerProvider adapts the javax.inject Provider so that both overloads store the same
    // Provider type.
    return new TritonCuePointManager_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static TritonCuePointManager_Factory create(Provider<Context> contextProvider) {
    return new TritonCuePointManager_Factory(contextProvider);
  }

  // This is static so the constructor can be called with an explicit Context, without any
  // provider.
  public static TritonCuePointManager newInstance(Context context) {
    return new TritonCuePointManager(context);
  }
}
