/*
 * Draws a small blank gap inside a lazy list item.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object StoriesSectionLambda1 {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A Spacer with no set size, padded 2dp on every side, takes up 4dp by 4dp.
        Spacer(modifier = Modifier.padding(2.dp))
    }
}
