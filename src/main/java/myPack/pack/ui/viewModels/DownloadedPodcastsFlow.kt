/*
 * Presents a flow of Room podcast entity lists as a flow of domain podcast lists; each collect
 * subscribes upstream through DownloadedPodcastsCollector, which converts every emission.
 */
package myPack.pack.ui.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import myPack.pack.data.model.podcast.Podcast
import myPack.pack.infrastructure.room.entities.PodcastEntity

class DownloadedPodcastsFlow(private val upstream: Flow<List<PodcastEntity>>) : Flow<List<Podcast>> {
    override suspend fun collect(collector: FlowCollector<List<Podcast>>) {
        upstream.collect(DownloadedPodcastsCollector(collector))
    }
}
