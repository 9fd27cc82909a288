/*
 * Loading entry for the podcasts bottom sheet: a full-width Box with a circular spinner tinted
 * primaryContainer, placed near the Box's top edge.
 */
package myPack.pack.ui.composables.views.player

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.PodcastsBottomSheetProgressItem() {
    // The fixed 250 dp height gives the entry a set size while loading; without it the Box would
    // wrap just the spinner plus its padding.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(250.dp),
        contentAlignment = Alignment.TopStart,
        ) {
        // align(TopCenter) overrides the Box's TopStart default to center the spinner
        // horizontally, and the 20 dp padding moves it 20 dp below the Box's top edge.
        CircularProgressIndicator(modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(20.dp),
            color = MaterialTheme.colorScheme.primaryContainer)
    }
}
