/*
 * Error entry for the podcasts bottom sheet list: a Box holding an ErrorView with the
 * retrofit_error text, fixed at 250 dp wide.
 */
package myPack.pack.ui.composables.views.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import myPack.pack.R
import myPack.pack.ui.composables.customViews.ErrorView

@Composable
fun LazyItemScope.PodcastsBottomSheetErrorItem() {
    // The Box defaults children to TopStart, but the ErrorView overrides this with align(Center);
    // in a vertically scrolling list the height is unbounded, so fillMaxSize can only fill the
    // width.
    Box(modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart) {
        ErrorView(text = stringResource(id = R.string.retrofit_error),
        modifier = Modifier
            .width(250.dp)
            .align(Alignment.Center)
        )
    }
}
