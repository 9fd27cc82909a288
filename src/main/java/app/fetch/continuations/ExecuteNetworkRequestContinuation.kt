package app.fetch.continuations

import coil.fetch.HttpUriFetcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of executeNetworkRequest; each resume re-enters that method with this
 * object as its continuation.
 */
internal class ExecuteNetworkRequestContinuation(
    @JvmField val fetcher: HttpUriFetcher,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        // The sign bit marks the call as a resumption of the suspended request.
        label = label or Integer.MIN_VALUE
        return fetcher.executeNetworkRequest(
            null,
            this
        );
    }
}
