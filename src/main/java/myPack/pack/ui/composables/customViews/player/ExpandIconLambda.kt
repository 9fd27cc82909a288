/*
 * Draws the expand drawable as a 32dp Material 3 icon.
 */
package myPack.pack.ui.composables.customViews.player

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import myPack.pack.R

/**
 * With a null content description, accessibility services treat the icon as decorative. Icon tints
 * the drawable with the current content colour, so its colour comes from the surrounding theme or
 * parent.
 */
internal val expandIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_expand),
        contentDescription = null,
        modifier = Modifier.size(32.dp)
    )
}
