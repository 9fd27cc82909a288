/*
 * Lays out the large promo card as a column. A bundled banner image is scaled to full width. Below
 * it, a row holds the big discount text at the start and the show-code button at the end. The only
 * state is the onClick callback. It is handed straight to ShowCodeButton, so no other element here
 * reacts to clicks.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import myPack.pack.R

// Card content of the big promo: banner image above the discount text and code button
class HeliosPromoCard(
    private val onClick: () -> Unit
) {
    /**
     * Because it extends ColumnScope, it can only be invoked inside a Column. The body uses no
     * ColumnScope members.
     */
    @Composable
    operator fun ColumnScope.invoke () {

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // FillWidth scales the drawable to the column's width and keeps its aspect ratio, so
            // the banner's height follows the image's proportions.
            Image(
                painter = painterResource( R.drawable.helios_big),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            // SpaceBetween puts the two children at opposite ends, with any free width between
            // them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The text takes 60% of the row's width after the 16 dp side padding. The button
                // is then measured in what is left.
                DiscountTextBig(
                    modifier = Modifier
                        .fillMaxWidth(0.6f)
                )

                ShowCodeButton(onClick)
            }
        }
    }
}
