/*
 * Passes three service calls through safeApiCall, so each returns an ApiResult instead of
 * throwing.
 */
package zalvenia.infrastructure.repositories

import javax.inject.Inject
import okhttp3.ResponseBody
import zalvenia.data.ApiResult
import zalvenia.data.api.ZalveNiaService
import zalvenia.data.model.channel.Channel

class ChannelsRepository @Inject constructor(
    private val zalveNiaService: ZalveNiaService
) : BaseRepository() {
    suspend fun getChannels(): ApiResult<List<Channel>> {
        return safeApiCall { zalveNiaService.getChannels() }
    }

    /**
     * The history and RDS calls return a raw ResponseBody, so the caller has to parse it.
     */
    suspend fun getHistoryChannel(date: String): ApiResult<ResponseBody> {
        return safeApiCall { zalveNiaService.getHistoryChannel(date) }
    }

    suspend fun getRds(url: String): ApiResult<ResponseBody> {
        return safeApiCall { zalveNiaService.getRds(url) }
    }
}
