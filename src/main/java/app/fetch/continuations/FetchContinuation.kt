/*
 * Keeps HttpUriFetcher.fetch's state across suspension: a receiver, a disk cache snapshot, a
 * source, the last result and a resume label. invokeSuspend saves the result, sets the label's
 * sign bit and re-enters fetch with this continuation.
 */
package app.fetch.continuations

import coil.disk.DiskCache
import coil.fetch.HttpUriFetcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchContinuation(
    @JvmField
    val fetcher: HttpUriFetcher,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var receiver: HttpUriFetcher? = null
    @JvmField var snapshot: DiskCache.Snapshot? = null
    @JvmField var source: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // The sign bit marks the call as a resumption of the suspended fetch.
        label = label or Integer.MIN_VALUE
        return fetcher.fetch(this)
    }
}
