/*
 * Draws the player's main control and picks its look from the current music service state: a play
 * icon, a pause icon, or a spinner while audio is being prepared. ButtonView is the shared 64 dp
 * icon button behind both icons, and the caller's onClick is passed through unchanged.
 */
package myPack.pack.ui.composables.views.player

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import myPack.pack.R
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.theme.white

/**
 * The icon fills the whole 64 dp button and is tinted with onPrimaryContainer.
 */
@Composable
fun ButtonView(@DrawableRes painterId: Int, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.size(64.dp)
    ) {
        Icon(
            painter = painterResource(painterId),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
}

@Composable
fun PlayerButton(serviceState: State<MusicServiceState>, onClick: () -> Unit) {
    // Reading serviceState.value here makes the composable recompose whenever the state changes,
    // so the control follows the service on its own.
    when (serviceState.value) {
        MusicServiceState.NOT_INIT -> ButtonView(R.drawable.ic_play_small, onClick)
        // These states show the play icon. Every button gets the same onClick, so the caller
        // decides what a tap does based on the state.
        MusicServiceState.PAUSE, MusicServiceState.PAUSED_FROM_RECEIVERS, MusicServiceState.ENDED -> ButtonView(
            R.drawable.ic_play_small,
            onClick
        )

        MusicServiceState.PLAY -> ButtonView(R.drawable.ic_pause_small, onClick)
        // While preparing or waiting for the next podcast, a spinner with no click handler
        // replaces the button, so taps do nothing until a button state returns.
        MusicServiceState.PREPARE, MusicServiceState.WAIT_FOR_NEXT_PODCAST -> CircularProgressIndicator(
            modifier = Modifier.size(68.dp),
            color = white,
            trackColor = MaterialTheme.colorScheme.primaryContainer
        )
    }
}
