/*
 * Maps the music service state to the player's main control: a pause icon while playing, a play
 * icon when paused, not initialised or paused from receivers, and a 64 dp white spinner while
 * preparing or waiting for the next podcast, with only the icon states passing taps to onClick.
 */
package zalvenia.ui.composables.views.player

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import myPack.pack.R

import zalvenia.infrastructure.services.MusicServiceState
import zalvenia.ui.theme.white

@Composable
private fun ButtonView(source: Painter, onButtonPress: () -> Unit) {
    IconButton(
        onClick = onButtonPress
    ) {
        // A null contentDescription leaves the icon with no spoken label for accessibility
        // services.
        Icon(source, contentDescription = null)
    }
}

@Composable
fun PlayerButton(
    serviceStateProvider: () -> MusicServiceState,
    onClick: () -> Unit
) {
    // The state comes from calling the provider here, so the caller passes a lambda rather than a
    // fixed value.
    when (serviceStateProvider()) {
        MusicServiceState.PLAY -> {
            ButtonView(painterResource(R.drawable.ic_pause_small), onClick)
        }
        MusicServiceState.PAUSE -> {
            ButtonView(painterResource(R.drawable.ic_play_small), onClick)
        }
        MusicServiceState.WAIT_FOR_NEXT_PODCAST -> {
            // The spinner takes the button's place, so taps do nothing until the service leaves
            // this state.
            CircularProgressIndicator(Modifier.size(64.dp), color = white)
        }
        MusicServiceState.PREPARE -> {
            CircularProgressIndicator(Modifier.size(64.dp), color = white)
        }
        MusicServiceState.NOT_INIT -> {
            ButtonView(painterResource(R.drawable.ic_play_small), onClick)
        }
        MusicServiceState.PAUSED_FROM_RECEIVERS -> {
            ButtonView(painterResource(R.drawable.ic_play_small), onClick)
        }
    }
}
