/*
 * Draws the forward glyph for the podcasts top card at 38 dp, matching the backward icon's size
 * and onPrimaryContainer tint.
 */
package myPack.pack.ui.composables.views.player

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import myPack.pack.R

@Composable
fun PodcastsTopCardForwardIcon() {
    // A null contentDescription leaves the icon silent for screen readers, so any spoken label
    // must come from the element that wraps it.
    Icon(painter = painterResource(R.drawable.ic_forward),
        contentDescription = null,
        modifier= Modifier.size(38.dp),
        tint = MaterialTheme.colorScheme.onPrimaryContainer)

}
