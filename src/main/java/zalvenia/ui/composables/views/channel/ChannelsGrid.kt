/*
 * Shows channels in a three-column lazy grid, each cell built from the view model, its channel and
 * the collected channelsBar state, with the list read through a provider lambda inside the grid's
 * content block; ChannelCard wraps given content in a clickable rounded darkWhite card.
 */
package zalvenia.ui.composables.views.channel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import b7.ChannelCardContent
import b7.ChannelGridItem

import zalvenia.data.model.channel.Channel
import zalvenia.infrastructure.viewModels.MainViewModel
import zalvenia.ui.theme.darkWhite

/**
 * Clicks go straight to onChannel, and the card body comes from ChannelCardContent, which is given
 * progressBarProvider and the channel.
 */
@Composable
fun ChannelCard(
    onChannel: () -> Unit,
    channel: Channel,
    progressBarProvider: () -> String,
    modifier: Modifier = Modifier
) {
    Card(
        onClick = onChannel,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = darkWhite,
        content = ChannelCardContent(progressBarProvider, channel)
    )
}

@Composable
fun ChannelsGrid(
    listProvider: () -> List<Channel>,
    viewModel: MainViewModel
) {
    // Collected once for the whole grid, then handed to each cell as the State object rather than
    // as its current value.
    val state = viewModel.channelsBar.collectAsState()
    // Each channel is one item spanning one column, so seven channels fill rows of three, three
    // and one; no key is given, so items are tracked by position.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(all = 12.dp),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = {
            listProvider().forEach { channel ->
                item(
                    span = { GridItemSpan(1) },
                    content = ChannelGridItem(viewModel, channel, state)
                )
            }
        }
    )
}
