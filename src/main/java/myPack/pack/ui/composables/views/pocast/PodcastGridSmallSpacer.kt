/*
 * Adds a fixed 4 dp vertical gap, and as a LazyGridItemScope extension it can only be called
 * inside a lazy grid item.
 */
package myPack.pack.ui.composables.views.pocast

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyGridItemScope.PodcastGridSmallSpacer() {
    Spacer(Modifier.height(4.dp))
}
