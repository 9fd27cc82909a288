/*
 * Wraps SliderCardContent in a BoxWithConstraints that carries the caller's modifier, so the
 * card's size comes from that modifier and the content lays itself out inside those bounds.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Image card of the home and article sliders; the layout is SliderCardContent's, within the box the
 * caller sizes.
 */
@Composable
fun SliderCard(
    modifier: Modifier = Modifier,
    image: String,
    title: String,
    upperTitle: String? = null,
    newsCategory: Boolean = false
) {
    BoxWithConstraints(modifier = modifier) {
        SliderCardContent(newsCategory, image, upperTitle, title)
    }
}
