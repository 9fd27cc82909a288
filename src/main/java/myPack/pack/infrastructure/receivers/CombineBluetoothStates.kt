package myPack.pack.infrastructure.receivers

/**
 * Pairs the Bluetooth headset state with the adapter state, in the order BluetoothHeadsetStateCollector reads them.
 */
val CombineBluetoothStates: suspend (BluetoothHeadsetState, BluetoothState) -> Pair<BluetoothHeadsetState, BluetoothState> =
    { headsetState, bluetoothState -> headsetState to bluetoothState }
