/*
 * A singleton one-argument lambda that maps a KotlinType to its toString text.
 */
package types

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal class KotlinTypeToString(arity: Int) : Lambda<CharSequence>(arity), Function1<KotlinType, CharSequence> {
    override fun invoke(it: KotlinType): CharSequence = it.toString()
    companion object {
        @JvmField
        val instance = KotlinTypeToString(1)
    }
}
