/*
 * Places the same footer the menu shows under a bold heading, so the contact screen reuses it.
 */
package myPack.pack.ui.composables.views.contact

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import myPack.pack.R
import myPack.pack.ui.composables.views.hamburger.HamburgerFooter

/**
 * "Find us" and the station's Instagram, Facebook and website (the menu footer's links).
 */
@Composable
fun SocialRow() {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The heading uses onPrimary at 16sp bold, the same style as the frequencies heading.
        Text(
            text = stringResource(R.string.search_us),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // HamburgerFooter takes a Context, which is read here from LocalContext.
        HamburgerFooter(LocalContext.current)
    }
}
