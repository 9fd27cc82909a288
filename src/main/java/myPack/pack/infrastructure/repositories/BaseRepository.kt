/*
 * Runs a suspending call on the IO dispatcher and wraps its outcome in an ApiResult: Success with
 * the value, or Failure after logging the message of anything thrown.
 */
package myPack.pack.infrastructure.repositories

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myPack.pack.data.api.ApiResult

abstract class BaseRepository() {

    suspend fun <T> safeApiCall(apiCall: suspend () -> T): ApiResult<T> {
        return withContext(Dispatchers.IO) {
            try {
                ApiResult.Success(apiCall())
            } catch (throwable: Throwable) {
                throwable.message?.let {
                    Log.d("Retrofit_error", it)
                }
                ApiResult.Failure
            }
        }
    }
}
