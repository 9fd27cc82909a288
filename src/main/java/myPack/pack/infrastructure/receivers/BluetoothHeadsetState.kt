/*
 * Values BluetoothHeadsetReceiver publishes; IDLE means no connection broadcast has been applied
 * yet.
 */
package myPack.pack.infrastructure.receivers

enum class BluetoothHeadsetState {
    IDLE,
    TURN_ON,
    TURN_OFF
}
