/*
 * Builds LockService from a PowerManager taken from a provider: get pulls a PowerManager and calls
 * newInstance, and the create overloads accept either provider type.
 */
package zalvenia.infrastructure.services;

import android.os.PowerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded here only as metadata; the factory itself builds a new
 * LockService on every get and leaves caching to the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LockService_Factory implements Factory<LockService> {
  private final Provider<PowerManager> powerManagerProvider;

  public LockService_Factory(Provider<PowerManager> powerManagerProvider) {
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public LockService get() {
    return newInstance(powerManagerProvider.get());
  }

  public static LockService_Factory create(Provider<PowerManager> powerManagerProvider) {
    return new LockService_Factory(powerManagerProvider);
  }

  // Adapts a javax.inject provider so that both overloads store the same provider type.
  public static LockService_Factory create(javax.inject.Provider<PowerManager> powerManagerProvider) {
    return new LockService_Factory(Providers.asDaggerProvider(powerManagerProvider));
  }

  public static LockService newInstance(PowerManager powerManager) {
    return new LockService(powerManager);
  }
}
