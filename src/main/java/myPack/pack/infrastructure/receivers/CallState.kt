/*
 * Values CallReceiver publishes; IDLE is the value before any ringing or idle broadcast.
 */
package myPack.pack.infrastructure.receivers

enum class CallState {
    IDLE,
    STARTED,
    ENDED
}
