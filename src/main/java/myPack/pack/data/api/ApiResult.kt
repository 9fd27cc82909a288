/*
 * Request state for a call: Loading and Failure use Nothing, so through out T they fit any
 * ApiResult<T>.
 */
package myPack.pack.data.api

sealed class ApiResult<out T> {
    data object Loading : ApiResult<Nothing>()
    data object Failure : ApiResult<Nothing>()
    data class Success<T>(val value: T) : ApiResult<T>()
}
