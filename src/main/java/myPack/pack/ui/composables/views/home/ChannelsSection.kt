/*
 * Renders the music-channels section of the home screen inside HomeSection, whose action navigates
 * to "musicChannelsView". The body switches on the channels ApiResult held in mainUiState: a
 * centred spinner while loading, an error view on failure, and a horizontal lazy row of channel
 * cards on success. Each card is built by ChannelSliderItem from the click callback, the filtered
 * and reversed list and the item's index into that list.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.channel.Channel
import myPack.pack.ui.composables.customViews.ErrorView
import myPack.pack.ui.uiData.MainUiState
import myPack.pack.utils.openDestination

@Composable
fun ChannelsSection(
    navController: NavHostController,
    mainUiState: State<MainUiState>,
    onChannelCard: (Channel) -> Unit,
) {
    HomeSection(
        title = stringResource(R.string.music_channels),
        action = { navController.openDestination("musicChannelsView") },
    ) {
        val configuration = LocalConfiguration.current
        // Remembered without keys, so width and minimum height come from the configuration at
        // first composition and are reused after that. For example, a screenHeightDp of 800 gives
        // a minimum height of 800 / 3.4 ≈ 235 dp.
        val modifier = remember {
            Modifier.fillMaxHeight()
                .width(configuration.screenWidthDp.dp)
                .defaultMinSize(minHeight = (configuration.screenHeightDp/3.4).dp)
        }
        // Reading mainUiState.value here recomposes this block whenever the state changes. Binding
        // it to state lets each branch smart-cast it.
        when (val state = mainUiState.value.channels){
            is ApiResult.Loading -> {
                Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(alignment = Alignment.Center),
                        color = MaterialTheme.colorScheme.primaryContainer
                    )
                }
            }

            is ApiResult.Failure -> {
                // Built fresh each time, without the minimum height the loading placeholder gets.
                Box(modifier = Modifier.fillMaxHeight().width(configuration.screenWidthDp.dp),
                    contentAlignment = Alignment.TopStart) {
                    ErrorView(text = stringResource(R.string.retrofit_error), modifier = Modifier.width(250.dp)
                        .align(Alignment.Center))
                }
            }

            is ApiResult.Success -> {
                // The channel with node id 11617 is left out of this row
                val channels = remember(state.value) { state.value.filter { it.node_id != 11617 }.reversed() }
                val rowModifier = Modifier.fillMaxHeight()
                val arrangement = Arrangement.spacedBy(12.dp)
                LazyRow(modifier = rowModifier, horizontalArrangement = arrangement) {
                    // Keys are node_id values, so cards keep their identity when the list changes.
                    // LazyRow rejects duplicate keys, so two channels with the same node_id would
                    // fail here.
                    itemsIndexed(
                        items = channels,
                        key = { _, element -> element.node_id },
                        contentType = { _, element -> element::class }
                    ){ index, _ ->
                        with(ChannelSliderItem(onChannelCard, channels)) { invoke(index) }
                    }
                }
            }
        }
    }
}
