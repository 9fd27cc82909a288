/*
 * Adapts a collector of domain podcasts so it can receive lists of Room podcast entities,
 * converting each list element by element before passing it on.
 */
package myPack.pack.ui.viewModels

import kotlinx.coroutines.flow.FlowCollector

import myPack.pack.data.model.podcast.Podcast
import myPack.pack.infrastructure.room.entities.PodcastEntity
import myPack.pack.infrastructure.room.entities.PodcastEntity.Companion.toPodcast

class DownloadedPodcastsCollector(private val downstream: FlowCollector<List<Podcast>>) : FlowCollector<List<PodcastEntity>> {
    override suspend fun emit(value: List<PodcastEntity>) {
        downstream.emit(value.map { it.toPodcast() })
    }
}
