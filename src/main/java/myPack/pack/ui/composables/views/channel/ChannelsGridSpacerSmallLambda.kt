/*
 * Defines a 4dp vertical spacer for use as a lazy grid item.
 */
package myPack.pack.ui.composables.views.channel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * It has the same form as the large spacer, only shorter, and is also usable directly as item
 * content.
 */
internal val ChannelsGridSpacerSmallLambda: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(4.dp))
}
