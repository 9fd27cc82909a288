/*
 * Supplies BluetoothHeadsetReceiver instances, each constructed with the Context from the stored
 * provider. The empty scope metadata declares no scope, and get() always reaches a new constructor
 * call, so each request creates a fresh receiver.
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
public final class BluetoothHeadsetReceiver_Factory implements Factory<BluetoothHeadsetReceiver> {
  private final Provider<Context> contextProvider;

  public BluetoothHeadsetReceiver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothHeadsetReceiver get() {
    // The Context is looked up again on every call, and only the provider decides whether it is
    // the same object each time.
    return newInstance(contextProvider.get());
  }

  public static BluetoothHeadsetReceiver_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new BluetoothHeadsetReceiver_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static BluetoothHeadsetReceiver_Factory create(Provider<Context> contextProvider) {
    return new BluetoothHeadsetReceiver_Factory(contextProvider);
  }

  public static BluetoothHeadsetReceiver newInstance(Context context) {
    return new BluetoothHeadsetReceiver(context);
  }
}
