/*
 * Shows the channel list screen according to the channels load result: a spinner while loading, an
 * error message on failure, and the grid on success.
 */
package myPack.pack.ui.composables.views.channel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.channel.Channel
import myPack.pack.ui.composables.customViews.ErrorView
import myPack.pack.ui.uiData.MainUiState

/**
 * Reading mainUiState.value during composition makes this recompose whenever the state changes.
 */
@Composable
fun MusicChannelsView(
    mainUiState: State<MainUiState>,
    onChannelCard: (Channel) -> Unit
) {
    // Loading and error views are aligned to the center individually, while the grid starts at the
    // top start.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        // The result is captured once per composition, so every branch sees the same value.
        when (val channels = mainUiState.value.channels) {
            is ApiResult.Loading -> CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.primaryContainer
            )

            is ApiResult.Failure -> ErrorView(
                stringResource(R.string.retrofit_error),
                modifier = Modifier
                    .width(250.dp)
                    .align(Alignment.Center)
            )

            is ApiResult.Success -> {
                // The whole state is passed, not the unwrapped success value, and card taps are
                // forwarded unchanged through onChannelCard.
                ChannelsGrid(
                    mainUiState = mainUiState,
                    onChannelCard = onChannelCard
                )
            }
        }
    }
}
