/*
 * Wraps a music service state flow so that every collect runs upstream through
 * ObserveForNextPodcastFilterCollector, which wraps the downstream collector; nothing is collected
 * until collect is called.
 */
package myPack.pack.ui.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import myPack.pack.infrastructure.services.music.MusicServiceState

class ObserveForNextPodcastFilter(
    private val upstream : Flow<MusicServiceState>
) : Flow<MusicServiceState> {

    override suspend fun collect(
        collector: FlowCollector<MusicServiceState>
    ) {

        upstream.collect(
            ObserveForNextPodcastFilterCollector( collector )
        )

    }

}
