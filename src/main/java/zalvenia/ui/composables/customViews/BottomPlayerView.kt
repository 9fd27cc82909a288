/*
 * Draws a red bar with rounded top corners that shows the current player text once the music
 * service has left NOT_INIT, plus a play/pause control whose look follows the service state.
 * BottomPlayerView collects three MainViewModel flows as Compose state, so any new emission
 * recomposes the bar, and a tap anywhere on the row calls drawerAction. PlayButton turns each
 * MusicServiceState into either an icon button or a spinner, and every button shares the one click
 * callback through PlayerButton.
 */
package zalvenia.ui.composables.customViews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import myPack.pack.R

import zalvenia.infrastructure.services.MusicServiceState
import zalvenia.infrastructure.viewModels.MainViewModel
import zalvenia.ui.theme.MainRed
import zalvenia.ui.theme.White

@ExperimentalMaterialApi
@Composable
fun BottomPlayerView(
    modifier: Modifier,
    drawerAction: () -> Unit,
    viewModel: MainViewModel,
    serviceStateProvider: () -> MusicServiceState
) {
    // Each collected flow becomes State, so changing one of them redraws the text below.
    val playerMediaData = viewModel.actualPlayerMediaData.collectAsState()
    val rdsData = viewModel.actualImageRdsData.collectAsState()
    val swipedPlayerInfo = viewModel.swipedPlayerInfo.collectAsState()
    // The service state is pulled from the provider on each composition rather than observed here.
    val serviceState = serviceStateProvider.invoke()
    // While the service is NOT_INIT nothing is drawn, not even an empty bar.
    if (serviceState != MusicServiceState.NOT_INIT) {
        Card(
            modifier = modifier.fillMaxWidth().height(height = 64.dp),
            shape = RoundedCornerShape(topStartPercent = 35, topEndPercent = 35),
            backgroundColor = MainRed
        ) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = drawerAction)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Priority is swiped info, then RDS data, then player media data; with swiped null
                // and RDS set, the RDS value's toString is shown, and when all three are null the
                // text is empty.
                Text(
                    text = (swipedPlayerInfo.value ?: rdsData.value ?: playerMediaData.value)?.toString().orEmpty(),
                    modifier = Modifier.weight(1f),
                    color = White,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
fun PlayButton(
    function: () -> Unit,
    serviceState: MusicServiceState
) {
    // Any state not listed falls to the else branch and draws nothing.
    when (serviceState) {
        MusicServiceState.NOT_INIT -> {
            PlayerButton(function, painterResource(id = R.drawable.ic_play_small))
        }
        // Both paused states show the same play icon as NOT_INIT, so from the user's side they
        // behave alike.
        MusicServiceState.PAUSE,
        MusicServiceState.PAUSED_FROM_RECEIVERS -> PlayerButton(
            function,
            painterResource(id = R.drawable.ic_play_small)
        )
        MusicServiceState.PLAY -> {
            PlayerButton(function, painterResource(id = R.drawable.ic_pause_small))
        }
        // While preparing, a spinner replaces the button, so no click callback can fire.
        MusicServiceState.PREPARE -> {
            CircularProgressIndicator(color = White)
        }
        else -> {
        }
    }
}

@Composable
private fun PlayerButton(function: () -> Unit, painterResource: Painter) {
    IconButton(onClick = function) {
        Icon(painter = painterResource, contentDescription = null)
    }
}
