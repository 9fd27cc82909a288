/*
 * Draws one fixed 16 dp icon from a drawable resource, with no parameters or state.
 */
package myPack.pack.ui.composables.views.chart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import myPack.pack.R

object ChartListIconLambda {

    /**
     * As an invoke operator on RowScope, it runs only with a RowScope receiver, inside a Row's
     * content. A null contentDescription makes the icon decorative for accessibility.
     */
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            painter = painterResource(R.drawable.zet_like),
            contentDescription = null,
            modifier = Modifier.size(size = 16.dp)
        )
    }
}
