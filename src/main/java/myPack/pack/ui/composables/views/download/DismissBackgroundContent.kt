/*
 * Row content that passes the delete drawable to DismissBackground, which does the drawing.
 */
package myPack.pack.ui.composables.views.download

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import myPack.pack.R

@Composable
internal fun RowScope.DismissBackgroundContent() {
    DismissBackground(R.drawable.ic_delete)
}
