/*
 * Sets the held MutableState flag to true when invoked, so its readers recompose.
 */
package myPack.pack.ui.composables.views.player

import androidx.compose.runtime.MutableState

class ShowBottomSheetLambda(
    private val showBottomSheet: MutableState<Boolean>
): suspend () -> Unit {
    override suspend fun invoke() {
        this.showBottomSheet.value = true
    }
}
