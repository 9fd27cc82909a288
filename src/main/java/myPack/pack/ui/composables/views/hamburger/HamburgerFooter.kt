/*
 * Draws a left-aligned row of three icon buttons whose clicks each open a fixed external web
 * address. Each button's handler calls a private Context extension that builds an ACTION_VIEW
 * intent for its address and passes it, together with that Context, to openUrl. The handlers are
 * remembered per Context, so recomposition reuses them until a different Context is passed in.
 */
package myPack.pack.ui.composables.views.hamburger

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import myPack.pack.R
import myPack.pack.utils.openUrl

@Composable
fun HamburgerFooter(context: Context) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Keying remember on context means a new Context yields a new lambda capturing it, so a
        // handler never holds a replaced Context.
        FooterIcon(
            onClick = remember(context) { { context.openInstagram() } },
            painter = painterResource(id = R.drawable.ic_instagram)
        )
        FooterIcon(
            onClick = remember(context) { { context.openFacebook() } },
            painter = painterResource(id = R.drawable.ic_facebook)
        )
        FooterIcon(
            onClick = remember(context) { { context.openWebsite() } },
            painter = painterResource(id = R.drawable.ic_baseline_language_24)
        )
    }
}

@Composable
private fun FooterIcon(onClick: () -> Unit, painter: Painter) {
    // The wrapper is remembered on onClick, so IconButton gets the same instance while the
    // caller's handler is unchanged; the icon has a null contentDescription, so it carries no
    // spoken label.
    IconButton(
        onClick = remember(onClick) { { onClick() } },
        content = {
            Icon(painter = painter, contentDescription = null)
        }
    )
}

/**
 * The three openers differ only in the address: each wraps it in an ACTION_VIEW intent and
 * delegates to openUrl with this Context.
 */
private fun Context.openWebsite() {
    openUrl(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.station.example")), this)
}

private fun Context.openFacebook() {
    openUrl(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplestation")), this)
}

private fun Context.openInstagram() {
    openUrl(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_station/")), this)
}
