/*
 * Defines a 60dp vertical spacer for use as a lazy grid item.
 */
package myPack.pack.ui.composables.views.channel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * This uses the LazyGridItemScope receiver, so it can be passed directly as an item's content.
 */
internal val ChannelsGridSpacerLargeLambda: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(60.dp))
}
