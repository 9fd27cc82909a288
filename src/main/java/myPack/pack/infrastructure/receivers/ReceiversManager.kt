package myPack.pack.infrastructure.receivers

import javax.inject.Inject

/**
 * Holds the four receivers; observeStateLauncher routes their states to play and pause, and
 * unregisterReceiversAction unregisters all four.
 */
class ReceiversManager @Inject constructor(
    val callReceiver: CallReceiver,
    val headsetReceiver: HeadsetReceiver,
    val bluetoothHeadsetReceiver: BluetoothHeadsetReceiver,
    val bluetoothReceiver: BluetoothReceiver
)
