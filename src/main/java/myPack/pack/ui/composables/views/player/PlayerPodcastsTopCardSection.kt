/*
 * Draws the podcast player's top card. When the loaded media item is not the podcast this card
 * describes, it shows a single play button. Otherwise it shows a seek slider, elapsed and total
 * time labels, and a row of transport buttons. Position, UI and service state arrive as Compose
 * State objects, so reading their values here recomposes the card as they change. The slider keeps
 * a local drag value that wins over the live position until mainUiState reports the seek as
 * completed, and the final drag fraction is sent through onSeek with REWIND_SEEK.
 */
package myPack.pack.ui.composables.views.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import myPack.pack.R
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceActions
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.composables.views.pocast.PodcastActionMenu
import myPack.pack.ui.uiData.MainUiState
import myPack.pack.ui.uiData.PodcastAction
import myPack.pack.utils.formatSeconds

/**
 * model is the item loaded in the player and may be null, while podcastInfoState is the podcast
 * this card shows; the two are matched by uri to choose which layout is drawn.
 */
@Composable
fun PlayerPodcastsTopCardSection(mainUiState: State<MainUiState>, playerPositionState: State<Int>, serviceState: State<MusicServiceState>,
                                 model: PlayerMediaItemModel?, onSeekEnded: () -> Unit, onSeek: (MusicServiceActions, Float?) -> Unit,
                                 onPlayButton: (PlayerMediaItemModel) -> Unit, podcastInfoState: PlayerMediaItemModel,
                                 actionsMap: State<Map<Int, List<PodcastAction>>>) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        val isSeekCompleted = mainUiState.value.isSeekCompleted
        val duration = model?.duration
        // Keyed on model, so the total-time text is formatted again only when a different item is
        // passed in; when model is null, formatSeconds receives null.
        val durationString = remember(model) { mutableStateOf(formatSeconds(duration)) }
        val playerPosition = playerPositionState.value
        // Keyed on playerPosition, so each new position creates a new state holding freshly
        // formatted elapsed time.
        val playerPositionString = remember(playerPosition) { mutableStateOf(formatSeconds(playerPosition)) }

        // This is true when nothing is loaded or when another item's uri is loaded, and in both
        // cases the play button starts this card's podcast.
        if (model?.uri != podcastInfoState.uri) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                ButtonView(R.drawable.ic_play_small) { onPlayButton.invoke(podcastInfoState!!) }
            }
        } else {
            // Fraction of elapsed time over duration, matching the Slider's default 0 to 1 range;
            // for example, 30 seconds into a 120-second item gives 0.25.
            var sliderPosition = model.duration.let { playerPositionState.value.toFloat() / it }

            // Remembered without keys, so it is created once and survives recompositions; it holds
            // the user's drag value between frames.
            val position = remember { mutableFloatStateOf(sliderPosition) }
            // Runs again whenever the live fraction or the seek flag changes, but copies the live
            // value in only after a seek completes, so an ongoing drag is not overwritten.
            LaunchedEffect(sliderPosition, isSeekCompleted) {
                if (isSeekCompleted) {
                    position.floatValue = sliderPosition
                }
            }
            // While a seek is pending, the thumb follows the drag value. If the user drags to 0.6
            // while playback reports 0.25, the thumb stays at 0.6 until isSeekCompleted turns
            // true.
            sliderPosition = if (!isSeekCompleted) position.floatValue else sliderPosition

            // Each change calls onSeekEnded first and then stores the value, so
            // onValueChangeFinished sends the last dragged fraction.
            Slider(value = sliderPosition, onValueChange = { value ->
                onSeekEnded.invoke()
                position.floatValue = value },
                modifier = Modifier.fillMaxWidth(),
                steps = 0,
                onValueChangeFinished = { onSeek.invoke(MusicServiceActions.REWIND_SEEK, position.floatValue) },
                colors = SliderDefaults.colors(thumbColor = MaterialTheme.colorScheme.onPrimaryContainer, activeTrackColor = MaterialTheme.colorScheme.onPrimaryContainer)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Elapsed time sits on the left and total time on the right, because the row uses
                // SpaceBetween.
                TimeText(playerPositionString)
                TimeText(durationString)
            }
            Spacer(Modifier.height(8.dp))
            // Buttons
            ButtonsBox(
                onSeek = onSeek,
                serviceState = serviceState,
                onPlayButton = { onPlayButton.invoke(podcastInfoState!!) },
                actionsMap = actionsMap, model = podcastInfoState)
        }
    }
}

/**
 * Lays out the transport controls, centred between two 64dp slots, with the podcast's action menu
 * in the right-hand slot.
 */
@Composable
private fun ButtonsBox(onSeek: (MusicServiceActions, Float?) -> Unit,
                       serviceState: State<MusicServiceState>,
                       onPlayButton: () -> Unit,
                       actionsMap: State<Map<Int, List<PodcastAction>>>,
                       model: PlayerMediaItemModel) {

    // The empty 64dp box on the left mirrors the 64dp menu box on the right, so SpaceBetween keeps
    // the middle buttons centred.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Placeholder
        Box(modifier = Modifier.size(64.dp))

        // The back and forward buttons send REWIND_BACK and REWIND_FORWARD with a null position,
        // unlike the slider's REWIND_SEEK, which carries a fraction.
        Row(
            modifier = Modifier
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Rewind_Back button
            IconButton(onClick = {  onSeek.invoke(MusicServiceActions.REWIND_BACK, null) }) {
                Image(
                    painter = painterResource(id = R.drawable.ic_backward),
                    contentDescription = stringResource(id = R.string.settings),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimaryContainer),
                    modifier = Modifier
                        .size(32.dp, 32.dp)
                )
            }
            Spacer(modifier = Modifier.width(6.dp))
            // The click is handed to the caller's lambda, which plays podcastInfoState.
            PlayerButton(serviceState = serviceState, onClick = onPlayButton)
            Spacer(modifier = Modifier.width(6.dp))
            // Rewind_Forward button
            IconButton(onClick = { onSeek.invoke(MusicServiceActions.REWIND_FORWARD, null) }) {
                Image(
                    painter = painterResource(id = R.drawable.ic_forward),
                    contentDescription = stringResource(id = R.string.settings),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimaryContainer),
                    modifier = Modifier
                        .size(32.dp, 32.dp)
                )
            }
        }
        // This box keeps its 64dp width even when no menu is drawn, so the centring still holds.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(64.dp),
            contentAlignment = Alignment.TopStart
        ) {
                // The menu appears only when actionsMap has an entry for the model id converted to
                // Int, and reading actionsMap.value recomposes it when the map changes.
                actionsMap.value[model.id.toInt()]?.let {
                    PodcastActionMenu(actions = it, color = MaterialTheme.colorScheme.onPrimaryContainer)
                }
            }
        }
}

/**
 * Shows the current value of the given state in 12sp text and is used for both the elapsed and
 * total time labels.
 */
@Composable
private fun TimeText(durationString: MutableState<String>) {
    Text(
        text = durationString.value,
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal
    )
}
