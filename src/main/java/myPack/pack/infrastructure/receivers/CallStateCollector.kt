/*
 * Maps call-state changes to pause and resume through the functions it is given, and keeps no
 * state of its own.
 */
package myPack.pack.infrastructure.receivers

import kotlinx.coroutines.flow.FlowCollector
import myPack.pack.infrastructure.services.music.MusicServiceState

/**
 * A ringing call pauses; when the call ends playback resumes only if this path paused it.
 */
class CallStateCollector(
    private val pause: (MusicServiceState) -> Unit,
    private val getServiceState: () -> MusicServiceState,
    private val play: () -> Unit,
) : FlowCollector<CallState> {
    override suspend fun emit(value: CallState) {
        when (value) {
            CallState.STARTED -> pause(MusicServiceState.PAUSED_FROM_RECEIVERS)
            // If anything moved the state away from PAUSED_FROM_RECEIVERS during the call, ENDED
            // leaves playback as it is.
            CallState.ENDED -> if (getServiceState() == MusicServiceState.PAUSED_FROM_RECEIVERS) play()
            CallState.IDLE -> {}
        }
    }
}
