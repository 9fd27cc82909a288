/*
 * Values BluetoothReceiver publishes; IDLE means no adapter broadcast has been seen yet.
 */
package myPack.pack.infrastructure.receivers

enum class BluetoothState {
    IDLE,
    TURN_ON,
    TURN_OFF
}
