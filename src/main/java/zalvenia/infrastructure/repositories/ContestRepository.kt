/*
 * Returns the active contests from the service as an ApiResult, with exceptions caught by
 * safeApiCall rather than thrown.
 */
package zalvenia.infrastructure.repositories

import javax.inject.Inject
import zalvenia.data.ApiResult
import zalvenia.data.api.ZalveNiaService
import zalvenia.data.model.contest.Active

class ContestRepository @Inject constructor(
    private val zalveNiaService: ZalveNiaService
) : BaseRepository() {
    suspend fun getActiveContests(): ApiResult<List<Active>> {
        return safeApiCall { zalveNiaService.getActiveContests() }
    }
}
