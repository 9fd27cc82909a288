/*
 * Draws one bold, full-width, tappable menu entry in the theme's onPrimaryContainer color.
 */
package myPack.pack.ui.composables.views.hamburger

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One menu entry; the title is shown upper-cased.
 */
@Composable
fun SingleHamburgerItem(title: String, onClick: () -> Unit) {
    // Kotlin's uppercase() uses the invariant locale, so letters convert the same on every device;
    // clickable comes before padding, so the padded space is tappable too.
    Text(
        text = title.uppercase(),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 4.dp),
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}
