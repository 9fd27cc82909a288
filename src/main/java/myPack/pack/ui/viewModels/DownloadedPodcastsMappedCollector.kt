/*
 * Wraps each list of podcasts in a Podcasts value before handing it downstream, so there is one
 * emission per upstream list.
 */
package myPack.pack.ui.viewModels

import kotlinx.coroutines.flow.FlowCollector

import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.podcast.Podcasts

class DownloadedPodcastsMappedCollector(private val downstream: FlowCollector<Podcasts>) : FlowCollector<List<Podcast>> {
    override suspend fun emit(value: List<Podcast>) {
        downstream.emit(Podcasts(value))
    }
}
