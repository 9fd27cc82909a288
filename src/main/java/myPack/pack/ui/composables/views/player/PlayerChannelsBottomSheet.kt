/*
 * Renders a bottom sheet that shows the channels from the shared UI state as a grid of cards. The
 * public composable draws an uppercase title and passes the state and click callback to the
 * private grid, which reads the channel result from that state. Cards appear only for a successful
 * result. Each card click reaches the callback with its own channel through ChannelClickAction,
 * and all cards receive the same progress bar value, read once each time the grid is composed.
 */
package myPack.pack.ui.composables.views.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.channel.Channel
import myPack.pack.ui.composables.views.channel.ChannelCard
import myPack.pack.ui.composables.views.channel.ChannelClickAction
import myPack.pack.ui.uiData.MainUiState

@Composable
fun PlayerChannelsBottomSheet(
    mainUiState: State<MainUiState>,
    onChannelCard: (Channel) -> Unit
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        Text(
            modifier = Modifier.padding(bottom = 12.dp, top = 20.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            text = stringResource(R.string.music_channels).uppercase(),
            fontSize = 15.5.sp,
            fontWeight = FontWeight.Medium
        )

        ChannelsGrid(mainUiState, onChannelCard)
    }

}


@Composable
private fun ChannelsGrid(
    state: State<MainUiState>,
    onChannelSelected: (Channel) -> Unit
) {

    // Any ApiResult other than Success draws nothing, so only the title shows.
    when (val channels = state.value.channels) {
        is ApiResult.Success -> {

            // The channel with node id 11617 is left out; the rest is shown newest first, three per row
            val channelsGrid = remember {
                // remember has no key, so this list is built the first time this branch composes
                // and is kept even if a later Success brings a different list. For example, 7
                // channels left after the filter become rows of 3, 3 and 1.
                channels.value.filter { it.node_id != 11617 }.reversed().chunked(3)
            }

            val configuration = LocalConfiguration.current
            // This value is read once here, so the lambda passed to each card returns this
            // snapshot.
            val channelsBar = state.value.channelsBar

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A full row of three pushes its cards to the edges. A shorter last row spaces its
                // one or two cards evenly, so they sit centred.
                channelsGrid.forEach { row ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = if (row.size == 3)
                            Arrangement.Absolute.SpaceBetween else
                            Arrangement.Absolute.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each card is the screen width divided by 3.3. On a 360dp screen that is
                        // about 109dp, so three cards take about 327dp and leave room for the
                        // gaps.
                        row.forEach { channel ->
                            ChannelCard(
                                onChannel = ChannelClickAction(onChannelSelected, channel, 1),
                                channel = channel,
                                progressBarProvider = { channelsBar },
                                modifier = Modifier.width(configuration.screenWidthDp.dp / 3.3f)
                            )
                        }
                    }
                }
            }

        }

        else -> {

        }
    }

}
