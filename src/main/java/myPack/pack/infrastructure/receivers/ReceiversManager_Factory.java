/*
 * Assembles a ReceiversManager from four receivers: CallReceiver, HeadsetReceiver,
 * BluetoothHeadsetReceiver and BluetoothReceiver. Each is held as a provider and resolved only
 * inside get(). The scope metadata is empty, so this factory builds a new manager on every call.
 * When the providers are backed by the receiver factories in this package, each manager also gets
 * its own four newly constructed receivers, because those factories build a new receiver on every
 * get().
 */
package myPack.pack.infrastructure.receivers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiversManager_Factory implements Factory<ReceiversManager> {
  private final Provider<CallReceiver> callReceiverProvider;

  private final Provider<HeadsetReceiver> headsetReceiverProvider;

  private final Provider<BluetoothHeadsetReceiver> bluetoothHeadsetReceiverProvider;

  private final Provider<BluetoothReceiver> bluetoothReceiverProvider;

  public ReceiversManager_Factory(Provider<CallReceiver> callReceiverProvider,
      Provider<HeadsetReceiver> headsetReceiverProvider,
      Provider<BluetoothHeadsetReceiver> bluetoothHeadsetReceiverProvider,
      Provider<BluetoothReceiver> bluetoothReceiverProvider) {
    this.callReceiverProvider = callReceiverProvider;
    this.headsetReceiverProvider = headsetReceiverProvider;
    this.bluetoothHeadsetReceiverProvider = bluetoothHeadsetReceiverProvider;
    this.bluetoothReceiverProvider = bluetoothReceiverProvider;
  }

  @Override
  public ReceiversManager get() {
    // Arguments are evaluated left to right, so the receivers are resolved in constructor order:
    // call, headset, Bluetooth headset, then Bluetooth. A failure in one stops the rest from being
    // created.
    return newInstance(callReceiverProvider.get(), headsetReceiverProvider.get(), bluetoothHeadsetReceiverProvider.get(), bluetoothReceiverProvider.get());
  }

  public static ReceiversManager_Factory create(
      javax.inject.Provider<CallReceiver> callReceiverProvider,
      javax.inject.Provider<HeadsetReceiver> headsetReceiverProvider,
      javax.inject.Provider<BluetoothHeadsetReceiver> bluetoothHeadsetReceiverProvider,
      javax.inject.Provider<BluetoothReceiver> bluetoothReceiverProvider) {
    // All four javax.inject providers are adapted one by one, in the same order as the constructor
    // parameters.
    return new ReceiversManager_Factory(Providers.asDaggerProvider(callReceiverProvider), Providers.asDaggerProvider(headsetReceiverProvider), Providers.asDaggerProvider(bluetoothHeadsetReceiverProvider), Providers.asDaggerProvider(bluetoothReceiverProvider));
  }

  public static ReceiversManager_Factory create(Provider<CallReceiver> callReceiverProvider,
      Provider<HeadsetReceiver> headsetReceiverProvider,
      Provider<BluetoothHeadsetReceiver> bluetoothHeadsetReceiverProvider,
      Provider<BluetoothReceiver> bluetoothReceiverProvider) {
    return new ReceiversManager_Factory(callReceiverProvider, headsetReceiverProvider, bluetoothHeadsetReceiverProvider, bluetoothReceiverProvider);
  }

  public static ReceiversManager newInstance(CallReceiver callReceiver,
      HeadsetReceiver headsetReceiver, BluetoothHeadsetReceiver bluetoothHeadsetReceiver,
      BluetoothReceiver bluetoothReceiver) {
    // The four parameters have distinct types, so passing the receivers in the wrong order would
    // not compile.
    return new ReceiversManager(callReceiver, headsetReceiver, bluetoothHeadsetReceiver, bluetoothReceiver);
  }
}
