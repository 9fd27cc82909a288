/*
 * Draws one channel entry of a lazy list. The class keeps the whole channel list and the click
 * callback. Its invoke extension, run inside a LazyItemScope, looks up the channel at the given
 * index and wraps a SliderCard in a fixed-size box.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import myPack.pack.data.model.channel.Channel

// Item content of the channels list: one clickable card per channel
class ChannelSliderItem(
    private val onChannelCard: (Channel) -> Unit,
    private val list: List<Channel>,
) {

    /**
     * Must be called with an index inside list's bounds, or every list lookup below throws
     * IndexOutOfBoundsException.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // A 0.75 ratio on a 170 dp width gives a height of 170 / 0.75 ≈ 226.7 dp.
        Box(
            modifier = Modifier
                .width(170.dp)
                .aspectRatio(ratio = 0.75f),
            contentAlignment = Alignment.TopStart,
        ) {

            // A channel with no image link passes an empty string. The click handler receives the
            // index, the whole list and the callback, not the single channel.
            SliderCard(
                image = list[index].image?.link ?: "",
                title = list[index].title,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        onClick = HomeListClickAction(index, 0, list, onChannelCard)
                    )
            )

        }
    }
}
