/*
 * Shows the show_code string resource in uppercase, as white, centered, 11sp semibold text inside
 * a row.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import myPack.pack.R

internal object DiscountCodeSectionLambda2 {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The label is uppercased with locale-invariant rules. With maxLines 1 and ellipsis
        // overflow, a label wider than its space is cut to one line ending in an ellipsis rather
        // than wrapping.
        Text(
            text = stringResource(id = R.string.show_code).uppercase(),
            color = Color.White,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
