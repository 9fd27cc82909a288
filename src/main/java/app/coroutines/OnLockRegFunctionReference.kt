/*
 * A singleton function reference that exposes MutexImpl.onLockRegFunction as a three-argument
 * function returning Unit, with the first argument as the receiver.
 */
package app.coroutines

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl

class OnLockRegFunctionReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
   FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Unit> {
   override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
      val owner: MutexImpl = p1 as MutexImpl
      // Both casts must succeed: a non-MutexImpl receiver or a non-SelectInstance second argument
      // throws ClassCastException. p3 passes through as is.
      owner.onLockRegFunction(p2 as SelectInstance<*>, p3);
   }

   companion object {
      @JvmField
      val instance: OnLockRegFunctionReference = OnLockRegFunctionReference(
         3, MutexImpl::class.java, "onLockRegFunction",
         "onLockRegFunction(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0
      )
   }
}
