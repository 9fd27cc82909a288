package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Keeps semaphore and action across the suspension in withPermit, so the permit can be released
 * once the action completes.
 */
class WithPermitContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
   @JvmField
   var semaphore: Semaphore? = null
   @JvmField
   var action: Function0<*>? = null
   @JvmField
   var result: Any? = null
   @JvmField
   var label: Int = 0

   override fun invokeSuspend(`$result`: Result<Any?>): Any? {
      this.result = `$result`;
      // The sign bit marks the call as a resumption of the suspended permit request.
      this.label = this.label or Integer.MIN_VALUE;
      return withPermit(null, null, this);
   }
}
