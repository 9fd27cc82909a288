/*
 * Adds a fixed 64 dp tall empty item to a lazy list; with no width set, it only takes up vertical
 * space.
 */
package myPack.pack.ui.composables.views.download

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ItemSpacerContent() {
    Spacer(modifier = Modifier.height(64.dp))
}
