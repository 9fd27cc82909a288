/*
 * Draws the more_vert drawable as an icon that fills its parent and is tinted onPrimaryContainer.
 * It has no content description, so accessibility services give it no label.
 */
package myPack.pack.ui.composables.customViews.appBar

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import myPack.pack.R

@Composable
fun MoreIconComposable() {
    Icon(
        painter = painterResource(id = R.drawable.baseline_more_vert_24), contentDescription = null,
        modifier = Modifier
            .fillMaxSize(),
        tint = MaterialTheme.colorScheme.onPrimaryContainer
    )
}
