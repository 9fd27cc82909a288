/*
 * Draws a 56 dp icon button for a podcast. A click converts the podcast to a media item and hands
 * it to onPodcast. The icon is recomputed from the player and service state objects it reads. It
 * shows pause only when the current player item is this podcast and the service is playing or
 * preparing. In every other case it shows play.
 */
package myPack.pack.ui.composables.customViews.player

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import myPack.pack.R
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.podcast.Podcast.Companion.toMediaData
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceState

@Composable
fun ColoredPlayPauseButton(
    onPodcast: (PlayerMediaItemModel) -> Unit,
    podcast: Podcast,
    playerData: State<PlayerMediaItemModel?>,
    serviceState: State<MusicServiceState?>,
    autoPlay: Boolean = false
){
    IconButton(onClick = {
        val mediaData = podcast.toMediaData()
        onPodcast(mediaData)
    }) {
        Icon(
            painter = painterResource (
                id = if(playerData.value?.uri != podcast.player.stream && playerData.value?.id != podcast.node_id.toString()) R.drawable.play_main
                else if(listOf(MusicServiceState.PLAY, MusicServiceState.PREPARE).contains(serviceState.value)) R.drawable.pause_main
                else R.drawable.play_main
            ),
            contentDescription = null,
            modifier = Modifier.size(56.dp),
            tint = Color.Unspecified,
        )
    }
}
