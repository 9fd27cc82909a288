/*
 * Turns a flow of podcast lists into a flow of Podcasts; collecting it collects upstream through
 * FavouritesPodcastsMappedCollector, preserving the order and number of emissions.
 */
package myPack.pack.ui.viewModels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.podcast.Podcasts

class FavouritesPodcastsMappedFlow(private val upstream: Flow<List<Podcast>>) : Flow<Podcasts> {
    override suspend fun collect(collector: FlowCollector<Podcasts>) {
        upstream.collect(FavouritesPodcastsMappedCollector(collector))
    }
}
