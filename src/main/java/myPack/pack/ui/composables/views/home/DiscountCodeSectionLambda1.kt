/*
 * Shows the show_more string resource in uppercase, as red 13sp medium-weight text inside a row.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import myPack.pack.R
import myPack.pack.ui.theme.red
import androidx.compose.runtime.Composable

internal object DiscountCodeSectionLambda1 {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Kotlin's uppercase() uses locale-invariant rules, so the casing does not change with the
        // device language.
        Text(
            text = stringResource(R.string.show_more).uppercase(),
            color = red,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
