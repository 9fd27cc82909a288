/*
 * Turns headset plug events from a flow into pause and play calls on the music service, whose
 * state it reads through getServiceState.
 */
package myPack.pack.infrastructure.receivers

import kotlinx.coroutines.flow.FlowCollector
import myPack.pack.infrastructure.services.music.MusicServiceState

/**
 * Unplugging pauses; plugging back in resumes only if the unplug paused it.
 */
class HeadsetStateCollector(
    private val getServiceState: () -> MusicServiceState,
    private val pause: (MusicServiceState) -> Unit,
    private val play: () -> Unit,
) : FlowCollector<HeadsetState> {
    override suspend fun emit(value: HeadsetState) {
        when (value) {
            HeadsetState.TURN_OFF -> pause(MusicServiceState.PAUSED_FROM_RECEIVERS)
            // The state is read when the event arrives: a user pause in between replaces
            // PAUSED_FROM_RECEIVERS with PAUSE and blocks this resume.
            HeadsetState.TURN_ON -> if (getServiceState() == MusicServiceState.PAUSED_FROM_RECEIVERS) play()
            HeadsetState.IDLE -> {}
        }
    }
}
