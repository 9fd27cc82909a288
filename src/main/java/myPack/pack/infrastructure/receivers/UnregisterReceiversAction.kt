/*
 * Unregisters the call, headset, Bluetooth headset and Bluetooth receivers of a ReceiversManager.
 */
package myPack.pack.infrastructure.receivers

fun ReceiversManager.unregisterReceiversAction() {
    // All four calls share one try, so an exception stops the unregister calls after it and is
    // only printed.
    try {
        this.callReceiver.unregisterReceiver()
        this.headsetReceiver.unregisterReceiver()
        this.bluetoothHeadsetReceiver.unregisterReceiver()
        this.bluetoothReceiver.unregisterReceiver()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
