package zalvenia.infrastructure.receivers

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import zalvenia.infrastructure.services.MusicService
import zalvenia.infrastructure.services.MusicServiceState

/**
 * Routes receiver events to caller-supplied play and pause callbacks; only the call and headset
 * receivers are observed here, all four are unregistered.
 */
class ReceiversManager @Inject constructor(
    private val callReceiver: CallReceiver,
    private val headsetReceiver: HeadsetReceiver,
    private val bluetoothHeadsetReceiver: BluetoothHeadsetReceiver,
    private val bluetoothReceiver: BluetoothReceiver
) {
    private val serviceState: StateFlow<MusicServiceState> = MusicService.state

    fun observeState(play: () -> Unit, pause: (MusicServiceState) -> Unit) {
        // A new scope is made on every call and never cancelled here, so each call adds another
        // pair of collectors.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            // Both collectors run as children of one coroutineScope, so an exception thrown by
            // either cancels the other.
            coroutineScope {
                // Pause playback while a call is active and resume when it ends
                launch {
                    callReceiver.callState.collect { callState ->
                        when (callState) {
                            // The current service state is read at the moment of the event and
                            // passed to pause.
                            CallState.STARTED -> pause(serviceState.value)
                            CallState.ENDED -> play()
                        }
                    }
                }
                // Pause playback when the headset is unplugged and resume when it is plugged in
                launch {
                    headsetReceiver.headsetState.collect { headsetState ->
                        when (headsetState) {
                            HeadsetState.TURN_OFF -> pause(serviceState.value)
                            HeadsetState.TURN_ON -> play()
                        }
                    }
                }
            }
        }
    }

    fun unregisterReceivers() {
        // All four calls share one try, so if an earlier unregister throws, the later receivers
        // stay registered.
        try {
            callReceiver.unregisterReceiver()
            headsetReceiver.unregisterReceiver()
            bluetoothHeadsetReceiver.unregisterReceiver()
            bluetoothReceiver.unregisterReceiver()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
