/*
 * Wraps PlayerLiveBottomSheet so it can be emitted as one lazy-list item.
 */
package myPack.pack.ui.composables.views.player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.PlayerViewLiveSheetItem() {
    PlayerLiveBottomSheet()
}
