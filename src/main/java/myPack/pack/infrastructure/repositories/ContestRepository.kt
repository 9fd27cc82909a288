/*
 * Fetches the contest feed and returns only its active list, wrapped in an ApiResult by
 * safeApiCall.
 */
package myPack.pack.infrastructure.repositories

import javax.inject.Inject
import myPack.pack.data.api.ApiResult
import myPack.pack.data.api.ZalveNiaService
import myPack.pack.data.model.contest.Active

class ContestRepository @Inject constructor(
    private val zalveNiaService: ZalveNiaService
) : BaseRepository() {

    suspend fun getActiveContests(): ApiResult<List<Active>> {
        return safeApiCall { zalveNiaService.getContests("https://konkursy.station.example/esi/block/json/json").active }
    }
}
