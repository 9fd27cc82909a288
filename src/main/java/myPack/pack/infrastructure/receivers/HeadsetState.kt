/*
 * Values HeadsetReceiver publishes; IDLE means no plug event has been applied yet.
 */
package myPack.pack.infrastructure.receivers

enum class HeadsetState {
    IDLE,
    TURN_ON,
    TURN_OFF
}
