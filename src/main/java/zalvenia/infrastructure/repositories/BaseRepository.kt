/*
 * Runs a suspend call on the IO dispatcher and returns its value as ApiResult.Success, or any
 * thrown Exception as ApiResult.Error.
 */
package zalvenia.infrastructure.repositories

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zalvenia.data.ApiResult

abstract class BaseRepository {
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): ApiResult<T> {
        return withContext(Dispatchers.IO) {
            try {
                ApiResult.Success(apiCall())
            } catch (e: Exception) {
                ApiResult.Error(e)
            }
        }
    }
}
