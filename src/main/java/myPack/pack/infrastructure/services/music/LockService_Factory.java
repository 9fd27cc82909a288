/*
 * Supplies LockService instances built from a PowerManager provider: get() reads the provider and
 * hands the value to newInstance, which calls the constructor. The javax create overload wraps its
 * provider with Providers.asDaggerProvider first.
 */
package myPack.pack.infrastructure.services.music;

import android.os.PowerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope in the metadata means the component, not this factory, keeps the single
 * instance; get() itself builds a new LockService on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LockService_Factory implements Factory<LockService> {
  private final Provider<PowerManager> powerManagerProvider;

  public LockService_Factory(Provider<PowerManager> powerManagerProvider) {
    this.powerManagerProvider = powerManagerProvider;
  }

  @Override
  public LockService get() {
    return newInstance(powerManagerProvider.get());
  }

  public static LockService_Factory create(javax.inject.Provider<PowerManager> powerManagerProvider) {
    return new LockService_Factory(Providers.asDaggerProvider(powerManagerProvider));
  }

  public static LockService_Factory create(Provider<PowerManager> powerManagerProvider) {
    return new LockService_Factory(powerManagerProvider);
  }

  public static LockService newInstance(PowerManager powerManager) {
    return new LockService(powerManager);
  }
}
