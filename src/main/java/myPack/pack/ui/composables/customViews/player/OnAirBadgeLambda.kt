/*
 * Renders a compact "on air" label in bold 11sp black text on a white background, meant to be
 * placed inside a Column.
 */
package myPack.pack.ui.composables.customViews.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import myPack.pack.R
import myPack.pack.ui.theme.black
import myPack.pack.ui.theme.white

/**
 * The ColumnScope receiver lets the lambda be passed where Column content is expected, although
 * the body uses nothing from that scope.
 */
internal val onAirBadgeLambda: @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier.background(white),
        contentAlignment = Alignment.TopStart
    ) {
        // The background is applied before the padding, so the text's white area extends 2dp
        // beyond the glyphs on every side, inside a Box that is also white.
        Text(
            text = stringResource(id = R.string.on_air),
            modifier = Modifier
                .background(white)
                .padding(2.dp),
            color = black,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
