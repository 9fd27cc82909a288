/*
 * Emits a fixed 20 dp vertical gap as the content of a lazy list item.
 */
package myPack.pack.ui.composables.views.program

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ProgramInfoSpacerLambda {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only the height is set, so the gap adds vertical space and takes no width.
        Spacer(modifier = Modifier.height(20.dp))
    }
}
