/*
 * A singleton function reference that lets MutexImpl.onLockProcessResult be passed as a
 * three-argument function, treating the first argument as the receiver.
 */
package app.coroutines

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.sync.MutexImpl

class OnLockProcessResultReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
   FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
   override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
      // p1 must be a MutexImpl. p2 and p3 are forwarded uncast, and the member's result is
      // returned.
      return (p1 as MutexImpl).onLockProcessResult(p2, p3);
   }

   companion object {
      @JvmField
      val instance: OnLockProcessResultReference = OnLockProcessResultReference(
         3, MutexImpl::class.java, "onLockProcessResult",
         "onLockProcessResult(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0
      )
   }
}
