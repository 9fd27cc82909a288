/*
 * Shows the label for an expand toggle: the hide text while the shared expanded flag is true and
 * the more text otherwise, drawn in the theme's onPrimary color.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import myPack.pack.R

@Composable
fun RowScope.ExpandButtonLabel(expanded:  MutableState<Boolean>) {
    val date = if ( expanded.value) {
        stringResource(R.string.hide_option)
    }  else {
        stringResource(R.string.more_option)
    }

    return Text(date, color = MaterialTheme.colorScheme.onPrimary)
}
