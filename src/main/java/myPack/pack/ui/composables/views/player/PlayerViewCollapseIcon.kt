/*
 * Shows the player view's collapse glyph, tinted onPrimaryContainer.
 */
package myPack.pack.ui.composables.views.player

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import myPack.pack.R

@Composable
fun PlayerViewCollapseIcon() {
    // No size modifier is given, so Icon's own default sizing applies unless the parent constrains
    // it.
    Icon(painter = painterResource(R.drawable.ic_colapse), contentDescription = null,
        tint = MaterialTheme.colorScheme.onPrimaryContainer)
}
