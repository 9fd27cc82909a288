/*
 * Adds a blank lazy-list item 64 dp tall, with no width set.
 */
package myPack.pack.ui.composables.views.chart

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ChartListSpacerLambda {

    /**
     * The LazyItemScope receiver ties this to the content of a lazy list item.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(modifier = Modifier.height(64.dp))
    }
}
