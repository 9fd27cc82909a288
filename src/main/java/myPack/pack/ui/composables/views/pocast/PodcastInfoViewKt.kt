/*
 * Shows the details of the podcast picked in MainUiState: its program image, title, presenters,
 * date, duration, download state, a play/pause button, the program description, and a row of
 * share, favourite and action buttons. PodcastInfoView reads the UI state and builds the action
 * list for the picked podcast from actionsForPodcast, passing whether the podcast is downloaded
 * and whether it is a favourite. It then derives the download status and the favourite button's
 * icon, label and click from that list. InfoRow and PodcastInfoButton only draw what they are
 * given, and the favourite click launches the chosen action's perform on a coroutine scope tied to
 * this composition.
 */
package myPack.pack.ui.composables.views.pocast

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import myPack.pack.R
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.podcast.Podcast.Companion.toMediaData
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.player.ZalveNiaPlayer
import myPack.pack.infrastructure.services.music.MusicService
import myPack.pack.ui.composables.customViews.ErrorView
import myPack.pack.ui.composables.customViews.player.ColoredPlayPauseButton
import myPack.pack.ui.composables.views.program.ProgramImage
import myPack.pack.ui.uiData.MainUiState
import myPack.pack.ui.uiData.PodcastAction
import myPack.pack.utils.onShareButton
import myPack.pack.utils.toDateString
import myPack.pack.utils.toMinutesString

@Composable
fun PodcastInfoView(
    mainUiState: State<MainUiState>, onPlayButton: (PlayerMediaItemModel) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primary)
    ) {
        val context = LocalContext.current
        // Both flows are collected with the lifecycle, so collection pauses while the lifecycle is
        // below STARTED; the two states go straight to the play/pause button, which decides from
        // them whether this podcast is the one playing.
        val playingPodcast = ZalveNiaPlayer.mediaData.collectAsStateWithLifecycle()
        val playerState = MusicService.state.collectAsStateWithLifecycle()
        // Coroutines launched from the favourite button run in this scope and are cancelled when
        // the view leaves the composition.
        val scope = rememberCoroutineScope()
        val picked = mainUiState.value.pickedPodcast
        // With no picked podcast, the whole screen is replaced by the error view using the
        // retrofit_error text.
        if (picked == null) {
            Box(modifier = Modifier.fillMaxWidth()) {
                ErrorView(
                    text = stringResource(R.string.retrofit_error),
                    modifier = Modifier
                        .width(250.dp)
                        .align(Alignment.Center))
            }
        } else {
            // A null list or null data gives an empty set, so the podcast then counts as neither
            // downloaded nor favourite.
            val downloadedIds =
                mainUiState.value.downloadedPodcasts?.data?.map { it.node_id }?.toSet() ?: emptySet()
            val favoriteIds =
                mainUiState.value.favouritePodcasts?.data?.map { it.node_id }?.toSet() ?: emptySet()
            val downloadStatuses = mainUiState.value.downloadPodcastStatuses

            // The map holds one entry, keyed by the picked podcast's node_id, and is rebuilt only
            // when one of the three keys changes; a change to actionsForPodcast alone does not
            // rebuild it, and a null actionsForPodcast gives an empty list.
            val actionMap =
                remember(downloadedIds, favoriteIds, picked) {
                    mapOf(
                        picked.node_id to (mainUiState.value.actionsForPodcast?.invoke(
                            picked, downloadedIds.contains(picked.node_id), favoriteIds.contains(picked.node_id)
                        ) ?: emptyList())
                    )
                }
            val actions = actionMap[picked.node_id] ?: emptyList()
            // No State is read inside derivedStateOf, so the value is computed once for each set
            // of remember keys; the State object itself is handed to InfoRow, which reads .value
            // there.
            val downloadStatus = remember(picked.node_id, actionMap, downloadStatuses) {
                derivedStateOf { downloadStatusOf(actionMap, picked, downloadStatuses) }
            }
            // Delegated with by, so favoriteToggle is the Triple of icon, label and click, not a
            // State wrapper.
            val favoriteToggle by remember(favoriteIds, picked.node_id, actions) {
                derivedStateOf { favoriteToggleState(favoriteIds, picked, actions, scope) }
            }

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BoxWithConstraints(modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()) {
                    // Width is captured once, on first composition
                    val programMaxWidth = remember { this@BoxWithConstraints.maxWidth }
                    // A missing program or image gives an empty link to ProgramImage.
                    val podcastImageLink = picked.program?.image?.link ?: ""
                    ProgramImage(maxWidth = programMaxWidth, image = podcastImageLink)
                }


                Text(
                    text = picked.title,
                    textAlign = TextAlign.Justify,
                    fontSize = 17.sp,
                    color = MaterialTheme.colorScheme.onPrimary,
                    lineHeight = 20.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 18.dp, end = 18.dp, top = 12.dp, bottom = 12.dp),
                    overflow = TextOverflow.Ellipsis
                )

                Spacer(modifier = Modifier.height(4.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 18.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The text column takes 70% of the row width, and SpaceBetween pushes the
                    // play/pause button to the far end of the remaining space.
                    Column(
                        modifier = Modifier.fillMaxWidth(0.7f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // An empty presenter list gives an empty line, and several names are
                        // joined with commas and cut to one line.
                        val presenterTitles = picked.presenter.map { it.title }
                        Text(
                            text = presenterTitles.joinToString(", "),
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        InfoRow(picked, downloadStatus)
                    }

                    ColoredPlayPauseButton(
                        onPodcast = onPlayButton,
                        podcast = picked,
                        playerData = playingPodcast,
                        serviceState = playerState
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))

                Text(
                    text = picked.program?.desc ?: "",
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Justify,
                    fontSize = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    color = MaterialTheme.colorScheme.onPrimary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 18.dp, end = 18.dp),
                    lineHeight = 20.sp
                )


                Spacer(modifier = Modifier.height(10.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Sharing needs the Context captured above, because the click lambda runs
                    // outside composition, where LocalContext cannot be read.
                    PodcastInfoButton(R.drawable.ic_arrow_share, R.string.share) {
                        sharePodcast(context, picked)
                    }
                    Spacer(modifier = Modifier.width(4.dp))
                    PodcastInfoButton(
                        iconId = favoriteToggle.first,
                        stringId = favoriteToggle.second,
                        onClick = favoriteToggle.third
                    )
                    Spacer(modifier = Modifier.width(4.dp))

                    // The menu is shown whenever the map has an entry for this node_id, even if
                    // its list of actions is empty.
                    actionMap[picked.node_id]?.let { actions ->
                        PodcastActionMenu(
                            actions = actions
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun InfoRow(podcast: Podcast, downloadStatus: State<PodcastDownloadStatus>) {
    // The date, the duration, the timer icon and every download indicator share the theme's
    // tertiary colour.
    val tint = MaterialTheme.colorScheme.tertiary
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Date
        Text(
            text = podcast.published_date.toDateString(), fontSize = 12.5.sp,
            color = tint
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_baseline_timer_24),
                contentDescription = null,
                tint = tint
            )

            Text(
                // Duration
                text = podcast.player.duration.toMinutesString(),
                fontSize = 12.5.sp, color = tint
            )
        }

        // ENQUEUED shows a static download icon, DOWNLOADING a 24dp spinner and DOWNLOADED a done
        // icon; any other status, such as NONE, leaves nothing after the duration.
        when (downloadStatus.value) {
            PodcastDownloadStatus.ENQUEUED -> {
                Icon(
                    painter = painterResource(R.drawable.baseline_download_24),
                    contentDescription = null, tint = tint
                )
            }

            PodcastDownloadStatus.DOWNLOADING -> {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = tint)
            }

            PodcastDownloadStatus.DOWNLOADED -> {
                Icon(
                    painter = painterResource(R.drawable.ic_downloaded_status),
                    contentDescription = null, tint = tint
                )
            }

            else -> { /* Nothing to show */
            }
        }
    }
}

@Composable
private fun PodcastInfoButton(@DrawableRes iconId: Int, @StringRes stringId: Int, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary
        ),
        border = BorderStroke(1.dp, Color.LightGray),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = stringResource(stringId))
    }
}

/**
 * If the action or its perform is null, nothing is launched and the click has no effect.
 */
private fun launchRemoveAction(action: PodcastAction?, scope: CoroutineScope) {
    action?.perform?.let { perform ->
        scope.launch {
            perform()
        }
    }
}

/**
 * Same behaviour as launchRemoveAction: a null action or a null perform launches nothing.
 */
private fun launchAddAction(action: PodcastAction?, scope: CoroutineScope) {
    action?.perform?.let { perform ->
        scope.launch {
            perform()
        }
    }
}

/**
 * The podcast is converted with toMediaData before being passed to the Context's onShareButton
 * extension.
 */
private fun sharePodcast(context: Context, podcast: Podcast) {
    context.onShareButton(podcast.toMediaData())
}

/**
 * A Delete action wins over the status map: any podcast offering Delete counts as DOWNLOADED.
 * Otherwise the map is looked up by the node_id as a string, so node_id 42 reads key "42", and a
 * missing key gives NONE.
 */
private fun downloadStatusOf(
    actionMap: Map<Int, List<PodcastAction>>,
    podcast: Podcast,
    downloadPodcastStatuses: Map<String, PodcastDownloadStatus>
): PodcastDownloadStatus {
    val podcastActions = actionMap[podcast.node_id]
    return when {
        podcastActions?.any { it is PodcastAction.Delete } == true -> PodcastDownloadStatus.DOWNLOADED
        else -> downloadPodcastStatuses[podcast.node_id.toString()] ?: PodcastDownloadStatus.NONE
    }
}

/**
 * For a favourite, the Triple pairs the remove icon and label with a click that launches the first
 * RemoveFromFavorites action. For any other podcast, it pairs the add icon and label with the
 * first AddToFavorites action. If no matching action is in the list, the button still shows but
 * its click does nothing.
 */
private fun favoriteToggleState(
    favoriteIds: Set<Int>,
    podcast: Podcast,
    actions: List<PodcastAction>,
    scope: CoroutineScope
): Triple<Int, Int, () -> Unit> {
    return if (favoriteIds.contains(podcast.node_id)) {
        val remove = actions.firstOrNull { it is PodcastAction.RemoveFromFavorites }
        Triple(
            R.drawable.remove_favourite_24,
            R.string.favourite_remove
        ) { launchRemoveAction(remove, scope) }
    } else {
        val add = actions.firstOrNull { it is PodcastAction.AddToFavorites }
        Triple(
            R.drawable.add_favourite_24,
            R.string.favourite_add
        ) { launchAddAction(add, scope) }
    }
}
