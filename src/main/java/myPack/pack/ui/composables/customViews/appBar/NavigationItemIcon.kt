/*
 * Draws the bottom-bar icon for a wrapped NavigationItem through an invoke operator, so a
 * NavigationItemIcon can be called like a composable, for example NavigationItemIcon(item)().
 */
package myPack.pack.ui.composables.customViews.appBar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
operator fun NavigationItemIcon.invoke() {
    // Size comes before padding, so the icon's 4dp top padding falls inside its box: for size 32,
    // the painter gets 28dp of height.
    val modifier = Modifier
        .size(this.item.size.dp)
        .padding(top = 4.dp)

    Icon(
        painter = painterResource(id = this.item.icon),
        contentDescription = stringResource(id = this.item.title),
        modifier = modifier
    )
}

class NavigationItemIcon(val item: NavigationItem)
