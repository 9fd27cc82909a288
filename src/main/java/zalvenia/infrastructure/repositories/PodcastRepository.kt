package zalvenia.infrastructure.repositories

import javax.inject.Inject
import zalvenia.data.ApiResult
import zalvenia.data.api.ZalveNiaService
import zalvenia.data.model.podcast.Podcasts
import zalvenia.data.model.podcast.RadioPrograms

class PodcastRepository @Inject constructor(
    private val zalveNiaService: ZalveNiaService
) : BaseRepository() {

    /**
     * This function filters a collection of Podcast objects to only include one Podcast for each unique
     * program node_id. Only the first Podcast in the list for each distinct node_id will be included.
     *
     * Example:
     *   Input: [Podcast("A", "1"), Podcast("B", "1"), Podcast("C", "2"), Podcast("D", "2"), Podcast("E", "3")]
     *   Output: [Podcast("A", "1"), Podcast("C", "2"), Podcast("E", "3")]
     */
    private fun Podcasts.filterForLatestByCategory() = Podcasts(
        data = data.distinctBy { it.program?.node_id }
    )

    /**
     * If the first Podcast belongs to the program with node_id "601075", this function sorts the
     * Podcasts based on the numbers found in the Title. Otherwise they are returned unchanged.
     *
     * @return Podcasts object containing the sorted podcasts, or the original ones.
     */
    private fun Podcasts.filterSerialFromOldToNew(): Podcasts {
        // Any failure while sorting is caught and the list is returned unsorted.
        return try {
            // nodeId reads the first item, so an empty list throws and is handled by the catch
            // below.
            when (nodeId) {
                "601075" ->
                    Podcasts(data = data.sortedBy { it.title.getIndexFromString() })

                else ->
                    this
            }
        } catch (e: Exception) {
            e.printStackTrace()
            this
        }
    }

    private fun String.getIndexFromString(): Int {
        // Joins every digit in the title, so "Part 1 of 12" gives 112; a title with no digits
        // throws NumberFormatException.
        return StringBuilder().also { sb -> this.forEach { char -> if (char.isDigit()) sb.append(char) } }
            .toString().toInt()
    }

    private val Podcasts.nodeId get() = data.first().program?.node_id

    suspend fun getLatestPodcasts(): ApiResult<Podcasts> {
        // Keeps the first podcast per program node_id; podcasts whose program is null share a
        // single key, so only one of them is kept.
        return safeApiCall { zalveNiaService.getLatestPodcasts().filterForLatestByCategory() }
    }

    suspend fun getPodcastsByProgram(id: String): ApiResult<Podcasts> {
        // The sort is applied inside safeApiCall, so any exception not caught in the sort becomes
        // ApiResult.Error.
        return safeApiCall { zalveNiaService.getPodcastsByProgram(id).filterSerialFromOldToNew() }
    }

    suspend fun getPodcastsWithPrograms(): ApiResult<List<RadioPrograms>> {
        return safeApiCall { zalveNiaService.getPodcastsWithPrograms() }
    }
}
