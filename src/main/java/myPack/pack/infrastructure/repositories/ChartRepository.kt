/*
 * Keeps a per-day vote count in Room alongside the chart request. getChart wraps the service call
 * in safeApiCall. canVote and voteForTrack both read today's row from getVotesForToday.
 * voteForTrack creates that row at count zero when it is absent, sends the vote and writes the
 * incremented count back.
 */
package myPack.pack.infrastructure.repositories

import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import myPack.pack.data.api.ApiResult
import myPack.pack.data.api.ZalveNiaService
import myPack.pack.data.model.chart.Chart
import myPack.pack.infrastructure.room.dao.UserVoteDao
import myPack.pack.infrastructure.room.entities.UserVoteEntity

class ChartRepository @Inject constructor(
    private val zalveNiaService: ZalveNiaService,
    private val userVoteDao: UserVoteDao
) : BaseRepository() {

    /**
     * A missing row counts as zero, so canVote reads true; a count of four gives true and five
     * gives false.
     */
    val canVote = userVoteDao.getVotesForToday().flowOn(Dispatchers.IO).map {
        return@map (it?.count ?: 0) < 5
    }

    suspend fun getChart(): ApiResult<Chart> {
        return safeApiCall { zalveNiaService.getChart("https://player.station.example/esi/block/endpoint/chart") }
    }

    /**
     * Returns 5 at the limit without calling the service, the new count once a vote is recorded,
     * or -1 when the service reports the vote was not added.
     */
    suspend fun voteForTrack(id: String): Int {
        var userVote = userVoteDao.getVotesForToday().firstOrNull()

        if (userVote != null && userVote.count >= 5)
            return 5

        // The first vote of the day creates the row with count 0, then is sent and counted as the others are.
        if (userVote == null) {
            val userVote2 = UserVoteEntity(
                timestamp = LocalDateTime.now(),
                count = 0
            )
            userVoteDao.insert(userVote2)
            // Re-reads today's row after the insert and uses the in-memory entity only if that
            // read yields nothing.
            userVote = userVoteDao.getVotesForToday().firstOrNull() ?: userVote2
        }

        try {
            val response = zalveNiaService.getVote(id)

            if (response.voteAddStatus) {
                // The new count comes from the row read before the request, so the stored count
                // matches the returned value.
                userVoteDao.update(userVote.copy(count = userVote.count + 1))
                return userVote.count + 1
            }
            return -1
        } catch (e: Exception) {
            // the vote is counted even when the request fails
            userVoteDao.update(userVote.copy(count = userVote.count + 1))
            return userVote.count + 1
        }
    }
}
