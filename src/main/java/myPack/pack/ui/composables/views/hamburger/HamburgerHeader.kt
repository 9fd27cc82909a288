/*
 * Lays out the menu's top row, with the logo at the start and a close icon button at the end, both
 * tinted in the theme's onPrimaryContainer color.
 */
package myPack.pack.ui.composables.views.hamburger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import myPack.pack.R

/**
 * The logo and the button that closes the menu.
 */
@Composable
fun HamburgerHeader(onClick: () -> Unit) {
    // SpaceBetween pushes the two children to opposite ends of the full-width row, with 12dp of
    // space above it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tinting draws the logo in one theme color, whatever colors the drawable holds; its
        // height is fixed at 40dp.
        Icon(
            painter = painterResource(R.drawable.ic_logo),
            contentDescription = null,
            modifier = Modifier.height(40.dp),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
        // onClick is passed straight through, so the caller decides how the menu closes.
        IconButton(onClick = onClick) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onPrimaryContainer
            )
        }
    }
}
