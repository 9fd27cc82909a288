/*
 * Fetches the swiped player info list from ZalveNiaService, with the call wrapped by the inherited
 * safeApiCall so failures come back as an ApiResult.
 */
package zalvenia.infrastructure.repositories

import javax.inject.Inject
import zalvenia.data.ApiResult
import zalvenia.data.api.ZalveNiaService
import zalvenia.data.model.swipedInfo.SwipedInfoListItem

class SwipedPlayerInfoRepository @Inject constructor(
    private val zalveNiaService: ZalveNiaService
) : BaseRepository() {

    suspend fun getSwipedPlayerInfo(): ApiResult<List<SwipedInfoListItem>> = safeApiCall(
        call = {
            zalveNiaService.getSwipedPlayerInfo()
        }
    )
}
