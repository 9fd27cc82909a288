/*
 * Draws the share glyph for the channels top card as a fixed 30 dp icon tinted with the theme's
 * onPrimaryContainer color.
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
fun ChannelsTopCardShareIcon() {
    // A null contentDescription marks the icon as decorative, so screen readers announce nothing
    // for it on its own.
    Icon(painter = painterResource(id = R.drawable.ic_share),
        contentDescription = null,
        modifier = Modifier.size(30.dp),
        tint = MaterialTheme.colorScheme.onPrimaryContainer)

}
