/*
 * Packs each incoming list of podcasts into a Podcasts value and emits it downstream, one emission
 * per list received.
 */
package myPack.pack.ui.viewModels

import kotlinx.coroutines.flow.FlowCollector

import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.podcast.Podcasts

class FavouritesPodcastsMappedCollector(private val downstream: FlowCollector<Podcasts>) : FlowCollector<List<Podcast>> {
    override suspend fun emit(value: List<Podcast>) {
        downstream.emit(Podcasts(value))
    }
}
