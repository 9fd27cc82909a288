/*
 * Provides a BluetoothReceiver built from an application-qualified Context, which is resolved from
 * the stored provider on each get(). Nothing is cached, and the empty scope metadata declares no
 * scope, so every request yields a separate receiver.
 */
package myPack.pack.infrastructure.receivers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BluetoothReceiver_Factory implements Factory<BluetoothReceiver> {
  private final Provider<Context> contextProvider;

  public BluetoothReceiver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothReceiver get() {
    return newInstance(contextProvider.get());
  }

  public static BluetoothReceiver_Factory create(javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before storing it.
    return new BluetoothReceiver_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static BluetoothReceiver_Factory create(Provider<Context> contextProvider) {
    return new BluetoothReceiver_Factory(contextProvider);
  }

  public static BluetoothReceiver newInstance(Context context) {
    return new BluetoothReceiver(context);
  }
}
