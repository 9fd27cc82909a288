/*
 * Keeps the suspended state of a withLock call: the mutex, lock owner, action, last result and a
 * label for the resume point. invokeSuspend stores the result, sets the label's sign bit and
 * re-enters withLock with this continuation, passing null for the ordinary arguments.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class WithLockContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
   @JvmField
   var mutex: Mutex? = null
   @JvmField
   var lockOwner: Any? = null
   @JvmField
   var action: Function0<*>? = null
   @JvmField
   var result: Any? = null
   @JvmField
   var label: Int = 0

   override fun invokeSuspend(`$result`: Result<Any?>): Any? {
      this.result = `$result`;
      // The sign bit marks the call as a resumption of the suspended lock.
      this.label = this.label or Integer.MIN_VALUE;
      return withLock(null, null, null, this);
   }
}
