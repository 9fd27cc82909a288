/*
 * Shows a play or pause icon for one podcast, with a progress ring while that podcast loads or
 * plays. Both providers are called inside the button content. The icon depends on the
 * MusicServiceState value, while the ring depends on the string state and idToPlay from
 * PlayerTitlesInfoModel.
 */
package zalvenia.ui.composables.customViews

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import myPack.pack.R
import zalvenia.data.model.podcast.Podcast
import zalvenia.data.wrappers.PlayerTitlesInfoModel
import zalvenia.infrastructure.services.MusicServiceState
import zalvenia.ui.theme.orange

@Composable
fun PodcastPlayPauseButton(onPodcast: () -> Unit, podcast: Podcast, isPlayingProvider: () -> MusicServiceState, buttonStateProvider: () -> PlayerTitlesInfoModel) {
    IconButton(onClick = onPodcast) {
        val isPlaying = isPlayingProvider()
        val buttonState = buttonStateProvider()
        // Pause shows only when playing, isFav is set and Artist plus Track equals podcast.name;
        // for example, Artist "Ep" with Track "1" matches a name "Ep1", and anything else shows
        // play.
        Icon(modifier = Modifier.size(40.dp), painter = painterResource(id = if (isPlaying is MusicServiceState.Playing && (isPlaying.Artist + isPlaying.Track == podcast.name && isPlaying.isFav)) R.drawable.pause else R.drawable.play), contentDescription = "podcast play pause button", tint = orange)
        // The state string is matched against state names, and any state not listed draws no ring.
        when (buttonState.state) {
            MusicServiceState.Preparing.name, MusicServiceState.WaitsForNetwork.name -> {
                if (buttonState.idToPlay == podcast.id) {
                    // While preparing or waiting for network, a partial ring shows the reported
                    // progress, only for the podcast whose id equals idToPlay.
                    val progressValue = buttonState.progress
                    CircularProgressIndicator(progress = progressValue, color = orange, modifier = Modifier
                            .size(23.dp)
                            .offset(x = 0.5.dp, y = 0.5.dp), strokeWidth = 2.dp)
                }
            }
            // Playing draws a full ring at progress 1f, again only for the matching podcast.
            MusicServiceState.Playing.name     -> {
                if (buttonState.idToPlay == podcast.id) {
                    CircularProgressIndicator(progress = 1f, color = orange, modifier = Modifier
                            .size(23.dp)
                            .offset(x = 0.5.dp, y = 0.5.dp), strokeWidth = 2.dp)
                }
            }
        }
    }
}
