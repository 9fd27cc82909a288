/*
 * Renders the upper part of the podcast player card: a seek slider tied to the view model's
 * playback position, and a row of share, rewind and play controls. PlayerPodcastsTopCardSection
 * collects the view model's seek flag, position, service state and media data as Compose state,
 * then passes callbacks down to ButtonsBox. ButtonsBox only lays out the buttons and forwards
 * clicks. While the user drags, the slider uses a locally remembered value, and it sends that
 * value to the view model when the drag ends.
 */
package zalvenia.ui.composables.views.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import zalvenia.infrastructure.services.MusicServiceState
import zalvenia.infrastructure.viewModels.MainViewModel
import zalvenia.ui.theme.white
import zalvenia.utils.onShareButton

/**
 * serviceState arrives as a lambda and is passed unchanged to PlayerButton, so the state is read
 * there and not in this function.
 */
@Composable
private fun ButtonsBox(
    onRewindBack: () -> Unit,
    onRewindForward: () -> Unit,
    serviceState: () -> MusicServiceState,
    onPlay: () -> Unit
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Sits at the start edge of the Box, layered under the full-size Row declared after it
        // that centers the playback controls.
        IconButton(
            modifier = Modifier.align(Alignment.CenterStart),
            onClick = { context.onShareButton() },
            content = {}
        )

        Row(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onRewindBack,
                content = {}
            )

            // Padding of 6dp on every side gives each Spacer a 12dp width, so the play button has
            // 12dp of space on both sides.
            Spacer(modifier = Modifier.padding(6.dp))
            PlayerButton(serviceState, onPlay)
            Spacer(modifier = Modifier.padding(6.dp))

            IconButton(
                onClick = onRewindForward,
                content = {}
            )
        }
    }
}

@Composable
fun PlayerPodcastsTopCardSection(viewModel: MainViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val isSeekComplete = viewModel.isSeekCompleted.collectAsState()
        val playerPosition = viewModel.playerPositionState.collectAsState()
        // remember has no keys, so this value is taken from the player position only on first
        // composition and is not reset when the player position changes later.
        val sliderPosition = remember { mutableStateOf(playerPosition.value) }

        val state = viewModel.serviceState.collectAsState()
        val metaData = viewModel.playerMediaData.collectAsState()

        // While the user is dragging, the slider shows its own position instead of the player's
        val position =
            if (isSeekComplete.value) playerPosition.value else sliderPosition.value

        val colors = SliderDefaults.colors(
            thumbColor = white,
            activeTrackColor = white
        )

        // Each drag step sets isSeekCompleted to false, which makes position follow
        // sliderPosition. When the drag finishes, the last dragged value is handed to
        // onSeekRewind.
        Slider(
            value = position,
            onValueChange = {
                viewModel.isSeekCompleted.value = false
                sliderPosition.value = it
            },
            onValueChangeFinished = { viewModel.onSeekRewind(position = sliderPosition.value) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            colors = colors
        )

        // Metadata is read when the button is clicked, not when this is composed. If no metadata
        // is loaded, every media argument is null.
        ButtonsBox(
            onPlay = {
                viewModel.onPlayButton(
                    playFromAutoPlayer = null,
                    title = metaData.value?.title,
                    subtitle = metaData.value?.subtitle,
                    author = metaData.value?.author,
                    imageUrl = metaData.value?.imageUri,
                    mediaType = metaData.value?.mediaType,
                    sourceUri = metaData.value?.uri
                )
            },
            serviceState = { state.value },
            onRewindForward = viewModel::onRewindForward,
            onRewindBack = viewModel::onRewindBack
        )
    }
}
