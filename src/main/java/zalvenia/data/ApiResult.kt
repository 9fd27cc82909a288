/*
 * Success alone carries a value; Failure and Loading are value-less singletons.
 */
package zalvenia.data

sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()
    object Failure : ApiResult<Nothing>()
    object Loading : ApiResult<Nothing>()
}
