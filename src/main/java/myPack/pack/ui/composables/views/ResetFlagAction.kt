package myPack.pack.ui.composables.views

import kotlin.jvm.internal.Ref

class ResetFlagAction(
    val flagRef: Ref.BooleanRef,
    val kind: Int,
) : () -> Unit {
    // Todas las variantes de kind bajan la bandera
    override fun invoke() {
        // Kind is ignored; every instance only resets the shared flag to false.
        flagRef.element = false
    }
}
