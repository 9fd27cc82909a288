/*
 * Fetches the chart through safeApiCall and caps user votes at five per day. Before each server
 * vote it reads the day's record from UserVoteDao, and after a successful vote it writes the
 * record back.
 */
package zalvenia.infrastructure.repositories

import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import zalvenia.data.ApiResult
import zalvenia.data.api.ZalveNiaService
import zalvenia.data.model.chart.Chart
import zalvenia.infrastructure.room.dao.UserVoteDao
import zalvenia.infrastructure.room.entities.UserVote

class ChartRepository @Inject constructor(
    private val zalveNiaService: ZalveNiaService,
    private val userVoteDao: UserVoteDao
) : BaseRepository() {

    suspend fun getChart(): ApiResult<Chart> {
        return safeApiCall { zalveNiaService.getChart() }
    }

    /**
     * Returns 5 without calling the server once the cap is reached, -1 if the server refuses the
     * vote, or else the new count; getVote and DAO errors are thrown, not wrapped.
     */
    suspend fun voteForTrack(id: String): Int {
        val userVote = userVoteDao.getVotesForToday().firstOrNull()
        val currentValue = userVote?.count ?: 0
        val max = 5
        when {
            //Return if the current value is max votes
            currentValue >= max -> return max

            //Add new record if no current entry
            userVote == null -> {
                val vote = zalveNiaService.getVote(id)
                if (!vote.voteAddStatus) return -1
                val newRecord = UserVote(
                    date = LocalDateTime.now(),
                    count = 1
                )
                userVoteDao.upsert(newRecord)
                return 1
            }

            else -> {
                val vote = zalveNiaService.getVote(id)
                return when {
                    vote.voteAddStatus -> {
                        // Example: a stored count of 3 becomes 4, is upserted and then returned.
                        val count = userVote.count + 1
                        userVote.count = count
                        userVoteDao.upsert(userVote)
                        count
                    }

                    else -> -1
                }
            }
        }
    }

    /**
     * Emits true while the count is below 5, with a missing record counted as 0; this parses as
     * (count ?: 0) < 5.
     */
    val isMax: Flow<Boolean> =
        userVoteDao.getVotesForToday().flowOn(Dispatchers.IO).map { it?.count ?: 0 < 5 }

}
