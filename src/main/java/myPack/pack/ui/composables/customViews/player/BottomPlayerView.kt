/*
 * Shows a compact player bar for whatever the music service is handling, built from three observed
 * states: the service state, the player's current item and the main UI state's active RDS data.
 * The image, title and artist come from the RDS entry when it has non-empty values, and from the
 * player item otherwise. The trailing control reflects the service state and passes the current
 * item back through onPlayButton, while a tap anywhere else asks for the player bottom sheet.
 */
package myPack.pack.ui.composables.customViews.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.Job
import myPack.pack.R
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.uiData.BottomSheetState
import myPack.pack.ui.uiData.MainUiState

/**
 * The mini player over the screens: nothing until the service starts. A tap opens the player sheet;
 * the button sends the playing item again, which pauses or resumes it. For a stream the RDS title
 * and artist of the playing item are shown.
 */
@Composable
fun BottomPlayerView(
    modifier: Modifier,
    onItemClick: (BottomSheetState, Boolean) -> Job,
    playerDataState: State<PlayerMediaItemModel>,
    mainDataState: State<MainUiState>,
    serviceState: State<MusicServiceState>,
    onPlayButton: (PlayerMediaItemModel) -> Unit
) {
    // Reading serviceState here means the bar appears by recomposition as soon as the state leaves
    // NOT_INIT.
    if (serviceState.value == MusicServiceState.NOT_INIT) return
    val playerData = playerDataState.value
    // now is null when there is no active RDS data, and each field below then falls back to the
    // player item, as it also does when the RDS value is null or empty. For example, an empty RDS
    // title shows playerData.title, and a null playerData.title then shows an empty string.
    val now = mainDataState.value.activeRdsData?.now
    // Clip comes before background so the fill gets the rounded top corners, and clickable comes
    // before padding so the padded edge is tappable too; the Job that onItemClick returns is not
    // used.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(MaterialTheme.colorScheme.primaryContainer)
            .clickable { onItemClick(BottomSheetState.Player, true) }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image fills the bar's height and aspectRatio(1f) makes it square; the launcher
        // foreground drawable shows when loading fails.
        Image(
            painter = rememberAsyncImagePainter(
                model = now?.img?.takeIf { it.isNotEmpty() } ?: playerData.img,
                error = painterResource(id = R.mipmap.ic_launcher_foreground)
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        // weight(1f) gives the texts all the width left over, which pushes the control to the end;
        // long texts end in an ellipsis.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp)
        ) {
            Text(
                text = now?.title?.takeIf { it.isNotEmpty() } ?: playerData.title.orEmpty(),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = now?.artist?.takeIf { it.isNotEmpty() } ?: playerData.author.orEmpty(),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // While preparing, a spinner replaces the button so it can't be tapped; the pause icon
        // shows only in PLAY, and the play icon in every other state.
        if (serviceState.value == MusicServiceState.PREPARE) {
            CircularProgressIndicator(modifier = Modifier.size(32.dp), color = MaterialTheme.colorScheme.onPrimaryContainer)
        } else {
            IconButton(onClick = { onPlayButton(playerData) }) {
                Icon(
                    painter = painterResource(
                        id = if (serviceState.value == MusicServiceState.PLAY) R.drawable.ic_pause_small
                        else R.drawable.ic_play_small
                    ),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onPrimaryContainer
                )
            }
        }
    }
}
