/*
 * Shows loaded channels as a three-column grid of clickable cards. ChannelsGrid reads the channel
 * list and progress text from the UI state, filters and reverses the list, and passes it to
 * populateChannelItems. That function adds one card per channel and then two full-width spacer
 * rows. Each card draws ChannelCardContent and forwards clicks through ChannelClickAction.
 */
package myPack.pack.ui.composables.views.channel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.channel.Channel
import myPack.pack.ui.uiData.MainUiState

@Composable
fun ChannelCard(
    onChannel: () -> Unit,
    channel: Channel,
    progressBarProvider: () -> String?,
    modifier: Modifier = Modifier
) {

    // The secondary colour pair serves both the enabled and disabled states, so the card looks the
    // same either way.
    val secondaryContainer = MaterialTheme.colorScheme.secondary
    val onSecondaryContainer = MaterialTheme.colorScheme.onSecondary

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        colors = CardColors(
            containerColor = secondaryContainer,
            contentColor = onSecondaryContainer,
            disabledContainerColor = secondaryContainer,
            disabledContentColor = onSecondaryContainer
        ),
    ) {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onChannel)
        ) {
            // ChannelCardContent returns a lambda, which is run here in the BoxWithConstraints
            // scope.
            ChannelCardContent(
                progressBarProvider = progressBarProvider,
                channel = channel,
            ).invoke(this)
        }
    }
}


@Composable
fun ChannelsGrid(
    mainUiState: State<MainUiState>,
    onChannelCard: (Channel) -> Unit
) {

    val progressBarState = mainUiState.value.channelsBar
    val channels = mainUiState.value.channels

    // Any result other than Success, such as loading or error, draws nothing at all.
    if (channels is ApiResult.Success) {
        // Drops entries whose node_id equals 11617 and shows the rest last-first, so [A, B, C]
        // becomes [C, B, A].
        val filteredChannels = channels.value.filter { it.node_id != 11617 }.reversed()

        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            populateChannelItems(filteredChannels, onChannelCard, progressBarState, this)
        }
    }
}

private fun populateChannelItems(
    filteredChannels: List<Channel>,
    onChannelCard: (Channel) -> Unit,
    progressBarState: String?,
    scope: LazyGridScope
) {

    filteredChannels.forEach { channel ->
        scope.item(span = { GridItemSpan(1) }) {
            // The progress provider captures the value read once in ChannelsGrid, so a new bar
            // text shows only when the grid recomposes.
            ChannelCard(
                onChannel = ChannelClickAction(onChannelCard, channel, 0),
                channel = channel,
                progressBarProvider = { progressBarState },
            )
        }
    }

    // maxCurrentLineSpan makes each spacer take the rest of its row: after four cards in three
    // columns, the first spacer fills the two free cells of the second row.
    scope.item(span = { GridItemSpan(maxCurrentLineSpan) }, content = ChannelsGridSpacerSmallLambda)

    scope.item(span = { GridItemSpan(maxCurrentLineSpan) }, content = ChannelsGridSpacerLargeLambda)
}
