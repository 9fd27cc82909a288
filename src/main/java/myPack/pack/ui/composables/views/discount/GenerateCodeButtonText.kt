/*
 * Renders the generate-code label inside a button row as a single line of white, semibold, centred
 * text.
 */
package myPack.pack.ui.composables.views.discount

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

@Composable
internal fun RowScope.GenerateCodeButtonText() {
    // Upper-casing is applied after the resource is read, so the label always shows in capitals
    // whatever casing is stored; text too wide for the row stops at one line ending in an
    // ellipsis.
    Text(
        text = stringResource(id = R.string.generate_code).uppercase(),
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
