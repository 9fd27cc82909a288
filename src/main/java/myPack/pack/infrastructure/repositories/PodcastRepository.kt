/*
 * Fetches podcast lists from the remote service, drops episodes without a stream, and keeps
 * favourite and downloaded episodes in a local Room table, split by type. Remote calls run inside
 * safeApiCall, while local reads return Flows from the DAO. Removing a download first reads the
 * current download list, so the stored stream and image files can be deleted before the row.
 */
package myPack.pack.infrastructure.repositories

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import myPack.pack.data.api.ZalveNiaService
import myPack.pack.data.model.podcast.Podcasts
import myPack.pack.infrastructure.room.dao.PodcastDao
import myPack.pack.infrastructure.room.entities.DBPodcastType
import myPack.pack.infrastructure.room.entities.PodcastEntity
import myPack.pack.utils.FileHelper
import javax.inject.Inject

class PodcastRepository @Inject constructor(private val zalveNiaService: ZalveNiaService,
                                            private val podcastDao: PodcastDao
) : BaseRepository() {

    private fun filterForLatestByCategory(podcasts: Podcasts): Podcasts{
        // Keeps one podcast per program node_id. The one kept is the first in list order, not
        // necessarily the newest. Podcasts with a null program all share one group.
        val podcastsGroupedByCategoryList = podcasts.data.groupBy { it.program?.node_id }.map { it.value.first() }

        val podcastsSortedByDate = podcastsGroupedByCategoryList.sortedByDescending { it.published_date }

        // Keeps at most ten: for example, 14 groups give 10 and 3 groups give 3.
        val firstTenPodcasts = podcastsSortedByDate.take(10)

        return Podcasts(firstTenPodcasts)
    }
    suspend fun getLatestPodcasts() = safeApiCall {
        // Episodes without a stream are dropped before grouping, so a program whose first episode
        // lacks a stream is represented by its next episode that has one.
        val podcastsWithStream = (zalveNiaService.getLatestPodcasts(url = "https://player.radio.example/api/podcasts/getCurrentPodcastList/(station)/radio")).data
            .filter { it.player.stream != null }

        filterForLatestByCategory(Podcasts(podcastsWithStream))
    }
    suspend fun getPodcastsByProgram(id: String) = safeApiCall {
        val podcastsWithStream = (zalveNiaService.getPodcastsByProgram(id = id)).data
            .filter { it.player.stream != null }

        Podcasts(podcastsWithStream)
    }
    suspend fun getProgramsOfPodcasts() = safeApiCall {
        zalveNiaService.getPrograms(url = "https://player.radio.example/api/podcasts/getProgramList/(station)/radio")
    }
    fun getFavouritePodcasts(): Flow<List<PodcastEntity>>{
        return podcastDao.getPodcastsByType(DBPodcastType.FAVOURITE)
    }
    fun getDownloadedPodcasts(): Flow<List<PodcastEntity>>{
        return podcastDao.getPodcastsByType(DBPodcastType.DOWNLOAD)
    }
    suspend fun insert(podcastEntity: PodcastEntity){
        podcastDao.insert(podcastEntity)
    }
    suspend fun removeFavourite(podcastId: Int){
        return podcastDao.remove(podcastId, DBPodcastType.FAVOURITE)
    }
    suspend fun removeDownloadedPodcast(podcastId: Int){
        val downloadedPodcasts = getDownloadedPodcasts()
        // first() takes one snapshot of the Flow. If no download has this id, no file or row is
        // deleted.
        val podcastEntity = downloadedPodcasts.first().find { it.id == podcastId }
        if(podcastEntity != null) {
            FileHelper.deleteFile(podcastEntity.stream)
            FileHelper.deleteFile(podcastEntity.image)

            podcastDao.remove(podcastId, DBPodcastType.DOWNLOAD)
        }
    }
}
