/*
 * Lets a collector of domain podcasts receive lists of Room podcast entities by converting every
 * entity in each list before emitting it downstream.
 */
package myPack.pack.ui.viewModels

import kotlinx.coroutines.flow.FlowCollector

import myPack.pack.data.model.podcast.Podcast
import myPack.pack.infrastructure.room.entities.PodcastEntity
import myPack.pack.infrastructure.room.entities.PodcastEntity.Companion.toPodcast

class FavouritesPodcastsCollector(private val downstream: FlowCollector<List<Podcast>>) : FlowCollector<List<PodcastEntity>> {
    override suspend fun emit(value: List<PodcastEntity>) {
        downstream.emit(value.map { it.toPodcast() })
    }
}
