/*
 * Draws one podcast episode from the episode itself plus shared player, action and download state.
 * The card first picks the episode's actions from actionsMap by node_id and derives a single
 * download status from those actions and from downloadStatuses. It then renders a header row of
 * texts and image, a control row, and a divider. The control row holds the play button, the
 * formatted publish date, a status indicator and the action menu. Taps go back to the caller
 * through onPlayButton and onShowInfo.
 */
package myPack.pack.ui.composables.views.pocast

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import myPack.pack.R
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.composables.customViews.player.ColoredPlayPauseButton
import myPack.pack.ui.uiData.PodcastAction
import myPack.pack.utils.toDateString

/**
 * One episode: programme and title beside the programme image (a tap on it shows the episode's
 * info), then the play button, the date, the download state and the episode's actions. A podcast
 * with a Delete action counts as downloaded; otherwise its state comes from downloadStatuses under
 * its node id.
 */
@Composable
fun PodcastCard(
    modifier: Modifier = Modifier,
    podcast: Podcast,
    playerData: State<PlayerMediaItemModel?>,
    serviceState: State<MusicServiceState?>,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    actionsMap: State<Map<Int, List<PodcastAction>>>,
    onShowInfo: (Podcast) -> Unit,
    downloadStatuses: Map<String, PodcastDownloadStatus>
) {
    // An episode with no entry in actionsMap gets an empty list, which means no Delete action, so
    // its status comes from downloadStatuses.
    val actions = actionsMap.value[podcast.node_id] ?: emptyList()
    // The Delete check wins over the map: an episode with a Delete action shows as downloaded even
    // if downloadStatuses still holds DOWNLOADING for it. The map is keyed by the node id as text,
    // so node_id 42 is looked up as "42", and a missing key means NONE.
    val downloadStatus = if (actions.any { it is PodcastAction.Delete }) PodcastDownloadStatus.DOWNLOADED
    else downloadStatuses[podcast.node_id.toString()] ?: PodcastDownloadStatus.NONE
    // Read here so the image size below follows the current screen width and is recomputed when
    // the configuration changes.
    val configuration = LocalConfiguration.current
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The texts take 60% of the row's width; SpaceBetween pushes the image to the right
            // edge in the space that remains.
            Column(
                modifier = Modifier.fillMaxWidth(0.6f),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // A missing programme or programme title gives an empty line rather than a null
                // text.
                Text(
                    text = podcast.program?.title?.uppercase().orEmpty(),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    text = podcast.title,
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 14.sp,
                    maxLines = 4,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // The image is a square a third of the screen width, using integer division: a
            // 360dp-wide screen gives 120dp and a 412dp screen gives 137dp. A failed load shows
            // the launcher foreground icon.
            Image(
                painter = rememberAsyncImagePainter(
                    model = podcast.program?.image?.link,
                    error = painterResource(id = R.mipmap.ic_launcher_foreground)
                ),
                contentDescription = null,
                modifier = Modifier
                    .size((configuration.screenWidthDp / 3).dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { onShowInfo(podcast) },
                contentScale = ContentScale.Crop
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Receives the playing item and the service state along with this podcast, and reports
            // taps through onPlayButton.
            ColoredPlayPauseButton(onPlayButton, podcast, playerData, serviceState)
            // weight(1f) lets the date take the free space, so the status indicator and the menu
            // stay at the row's end.
            Text(
                text = podcast.published_date.toDateString(),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 12.sp
            )
            // Every status has a branch. NONE draws nothing, and because the date fills the free
            // space, the menu keeps its place at the end.
            when (downloadStatus) {
                PodcastDownloadStatus.DOWNLOADED -> Icon(
                    painter = painterResource(R.drawable.ic_downloaded_status),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primaryContainer
                )
                // ENQUEUED and DOWNLOADING look the same: a 20dp spinner with no progress value.
                PodcastDownloadStatus.DOWNLOADING, PodcastDownloadStatus.ENQUEUED -> CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = MaterialTheme.colorScheme.primaryContainer,
                    strokeWidth = 2.dp
                )
                PodcastDownloadStatus.NONE -> {}
            }
            // Gets the same list the status was derived from, which may be empty.
            PodcastActionMenu(actions = actions)
        }
        HorizontalDivider(
            modifier = Modifier.padding(top = 6.dp),
            color = MaterialTheme.colorScheme.secondary
        )
    }
}
