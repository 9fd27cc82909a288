/*
 * Draws the close drawable tinted black, stretched to fill whatever space its parent gives it.
 */
package myPack.pack.ui.composables.views.discount

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import myPack.pack.R
import myPack.pack.ui.theme.black

@Composable
internal fun CloseIconContent() {
    // A null content description marks the icon as decorative, so screen readers skip it.
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        tint = black
    )
}
