/*
 * Forwards only the WAIT_FOR_NEXT_PODCAST music service state and drops every other state, so
 * downstream receives nothing until that state is emitted.
 */
package myPack.pack.ui.viewModels

import kotlinx.coroutines.flow.FlowCollector

import myPack.pack.infrastructure.services.music.MusicServiceState

class ObserveForNextPodcastFilterCollector(private val downstream: FlowCollector<MusicServiceState>) : FlowCollector<MusicServiceState> {
    override suspend fun emit(value: MusicServiceState) {
        if (value == MusicServiceState.WAIT_FOR_NEXT_PODCAST) {
            downstream.emit(value)
        }
    }
}
