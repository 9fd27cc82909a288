/*
 * Presents a flow of podcast lists as a flow of Podcasts; collecting it collects upstream through
 * DownloadedPodcastsMappedCollector, so emissions keep their order and count.
 */
package myPack.pack.ui.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.podcast.Podcasts

class DownloadedPodcastsMappedFlow(private val upstream: Flow<List<Podcast>>) : Flow<Podcasts> {
    override suspend fun collect(collector: FlowCollector<Podcasts>) {
        upstream.collect(DownloadedPodcastsMappedCollector(collector))
    }
}
