/*
 * Builds the player drawer's contents. PlayerView works out one action list per podcast from the
 * main UI state, then fills a lazy column with PlayerCard at the top and a section below that
 * depends on the media type. PlayerCard shows a collapse button, then either the artwork or an ad
 * overlay, then titles, controls and secondary actions. Whether the overlay shows depends on the
 * ad flows of ZalveNiaPlayer. VideoAdView owns a muted ExoPlayer that is released when the view
 * leaves composition. BannerView opens the banner's click URL in another activity.
 */
package myPack.pack.ui.composables.views.player

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.ad.CompanionBanner
import myPack.pack.data.model.ad.VastAd
import myPack.pack.data.model.channel.Channel
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.player.ZalveNiaPlayer
import myPack.pack.infrastructure.services.music.MediaType
import myPack.pack.infrastructure.services.music.MusicServiceActions
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.uiData.MainUiState
import myPack.pack.ui.uiData.PodcastAction
import myPack.pack.ui.uiData.SleepPickerValue
import kotlinx.coroutines.Job

/**
 * Reserves a fixed 300×250 dp black box under a one-line ad label. If both ads are null, the box
 * stays empty.
 */
@Composable
fun AdOverlay(
    banner: CompanionBanner?,
    video: VastAd.Video?
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.reklama),
            modifier = Modifier.padding(horizontal = 12.dp),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontWeight = FontWeight.ExtraBold,
            fontSize = 13.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Container for ad banner or video
        Box(
            modifier = Modifier
                .size(300.dp, 250.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color.Black),
            contentAlignment = Alignment.TopStart
        ) {
            // A video ad takes precedence, so a companion banner only shows when there is no
            // video.
            when {
                video != null -> VideoAdView(video)
                banner != null -> BannerView(banner)
            }
        }
    }
}

/**
 * Fills and crops the parent box with the banner image. A tap does nothing when clickUrl is null;
 * otherwise it starts an ACTION_VIEW intent from the composition's context.
 */
@Composable
fun BannerView(banner: CompanionBanner) {
    val context = LocalContext.current
    AsyncImage(
        model = banner.imageUrl,
        contentDescription = "Ad Banner",
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                banner.clickUrl?.let {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            },
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun PlayerCard(
    drawerAction: () -> Job,
    model: PlayerMediaItemModel?,
    mainUiState: State<MainUiState>,
    serviceState: State<MusicServiceState>,
    playerPositionState: State<Int>,
    onSeekEnded: () -> Unit,
    onSeek: (MusicServiceActions, Float?) -> Unit,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    onSleepTurnOff: (SleepPickerValue) -> Unit,
    actionsMap : State<Map<Int, List<PodcastAction>>>
) {
    // While an in-stream ad plays, its overlay takes the image's place.
    val isAdPlaying by ZalveNiaPlayer.isAdPlaying.collectAsStateWithLifecycle()
    // The banner and video ad are collected all the time but only rendered while isAdPlaying is
    // true.
    val adBanner by ZalveNiaPlayer.companionBanner.collectAsStateWithLifecycle()
    val videoAd by ZalveNiaPlayer.videoAd.collectAsStateWithLifecycle()

    // With no media item the card draws nothing and calls drawerAction instead.
    if (model == null) {
        drawerAction()
    } else {
        // A missing image becomes an empty string rather than null before it reaches
        // PlayerCardImageContent.
        val imageUrl = model.img.orEmpty()
        // The pair holds a size modifier and a content scale. Articles get a 220 dp wide,
        // fill-width image; every other type gets a 140 dp square crop. The first half sizes the
        // outer card, and the whole pair goes to PlayerCardImageContent.
        val imageModifier =
            when (model.mediaType) {
                MediaType.ARTICLE -> Modifier.width(220.dp) to ContentScale.FillWidth
                else -> Modifier.size(140.dp) to ContentScale.Crop
            }
        // Only the bottom corners are rounded, so the card reads as a sheet hanging from the top
        // edge.
        val cardShape = RoundedCornerShape(0.dp, 0.dp, 32.dp, 32.dp)
        val cardColors = CardDefaults.cardColors(MaterialTheme.colorScheme.primaryContainer)
        val cardElevation = CardDefaults.cardElevation(8.dp)
        Card(
            modifier = Modifier.fillMaxSize(),
            shape = cardShape,
            colors = cardColors,
            elevation = cardElevation
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    IconButton(
                        onClick = { drawerAction() },
                        modifier = Modifier.padding(end = 6.dp)
                    ) {
                        PlayerViewCollapseIcon()
                    }
                }

                // During an ad only the artwork is replaced; titles, seek controls and the action
                // panel stay interactive.
                if (isAdPlaying) AdOverlay(adBanner, videoAd) else Card(
                    modifier = imageModifier.first,
                    shape = RoundedCornerShape(12.dp),
                    elevation = CardDefaults.cardElevation(8.dp)
                ) {
                    PlayerCardImageContent(imageModifier, imageUrl)
                }
                PlayerTextTitles(mainUiState, model)
                // The same actionsMap state object is shared with the sub-action panel and the
                // podcast list, so all three show the same per-podcast actions.
                PlayerTopCardSection(
                    model, serviceState, playerPositionState, onSeekEnded,
                    mainUiState, onSeek, onPlayButton , actionsMap
                )
                PlayerSubActionPanel(
                    onSleepTurnOff, mainUiState, model,actionsMap
                )
            }
        }
    }

}


/**
 * Receives all data as State objects and callbacks, holds no state of its own beyond the
 * remembered actions map, and hands each piece to PlayerCard or the media-specific section.
 */
@Composable
fun PlayerView(
    closeDrawer: () -> Job,
    playerDataState: State<PlayerMediaItemModel?>,
    serviceState: State<MusicServiceState>,
    mainUiState: State<MainUiState>,
    playerPositionState: State<Int>,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    onChannelCard: (Channel) -> Unit,
    onSeekEnded: () -> Unit,
    onSeek: (MusicServiceActions, Float?) -> Unit,
    onSleepTurnOff: (SleepPickerValue) -> Unit,
    onShowPodcastInfo: (Podcast) -> Unit
) {
    // Until the music service is initialised there is nothing to show, so the drawer is closed,
    // once, by an effect, and nothing is composed.
    if (serviceState.value == MusicServiceState.NOT_INIT) {
        // Keyed on Unit, the effect runs once while this branch stays composed. The return skips
        // every other step, so nothing else is composed.
        LaunchedEffect(Unit) { closeDrawer() }
        return
    }
    val playerData = playerDataState.value
    val currentPodcasts = mainUiState.value.currentProgramPodcasts

    // Podcast ids are reduced to sets for membership tests. A null list or null data gives an
    // empty set. Because sets compare by content, the remember below is rebuilt only when
    // membership actually changes.
    val downloadedIds =
        mainUiState.value.downloadedPodcasts?.data?.map { it.node_id }?.toSet() ?: emptySet()
    val favouriteIds =
        mainUiState.value.favouritePodcasts?.data?.map { it.node_id }?.toSet() ?: emptySet()
    val downloadStatusMap = mainUiState.value.downloadPodcastStatuses

    // Rebuilt when the podcast result or either id set changes. The derived state also reads
    // mainUiState.value, so a new actionsForPodcast provider re-derives it without those keys
    // changing. Example: a podcast with node_id 7 that is downloaded but not a favourite gets
    // actionsForPodcast(podcast, true, false). If several podcasts share a node_id, associate
    // keeps the last one.
    val actionsMap = remember(currentPodcasts, downloadedIds, favouriteIds) {
        derivedStateOf {
            // Any result other than Success, such as loading or an error, gives an empty map, so
            // no podcast shows actions.
            when (currentPodcasts) {
                is ApiResult.Success -> {
                    val sourcePodcasts = currentPodcasts.value
                    // If no actionsForPodcast function is set, every podcast maps to an empty list
                    // rather than being left out.
                    sourcePodcasts.data.associate { it.node_id to (mainUiState.value.actionsForPodcast?.invoke(it , it.node_id in downloadedIds ,  it.node_id in favouriteIds) ?: emptyList()) }
                }
                else -> {
                    emptyMap()
                }
            }
        }
    }



    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primary)
    ) {
        item {
            PlayerCard(
                closeDrawer, playerDataState.value, mainUiState, serviceState,
                playerPositionState, onSeekEnded, onSeek, onPlayButton, onSleepTurnOff, actionsMap
            )
        }

        // A null playerData falls through to the else branch, just like an unlisted media type: no
        // section is added and closeDrawer is called.
        when (playerData?.mediaType) {
            MediaType.PODCAST -> {
                // It is called straight in the list scope rather than inside item, so it adds its
                // own list entries. It receives the raw result, plus download statuses that the
                // other sections do not use.
                playerPodcastsBottomSheet(
                    currentPodcasts, playerDataState,
                    serviceState, onPlayButton, actionsMap, onShowPodcastInfo, downloadStatusMap
                )
            }
            MediaType.ARTICLE -> {
                this.item {
                    // The section is given the item's subtitle, or an empty string when the
                    // subtitle is null.
                    PlayerArticleBottomSheet(playerData.subtitle.orEmpty())
                }
            }
            MediaType.CHANNELS -> {
                item {
                    PlayerChannelsBottomSheet(mainUiState, onChannelCard)
                }
            }
            MediaType.MAIN_CHANNEL ->{
                this.item {
                    PlayerViewLiveSheetItem()
                }

            }
            else -> closeDrawer()
        }
    }
}



@Composable
fun VideoAdView(videoAd: VastAd.Video) {
    val context = LocalContext.current
    // Remembered without a key, so the player is built once and keeps the first mediaUrl for as
    // long as this view stays composed.
    val videoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(videoAd.mediaUrl))
            // Volume is zero, and passing false for audio-focus handling means the ad never
            // requests focus from the main audio.
            volume = 0f
            repeatMode = Player.REPEAT_MODE_OFF
            setAudioAttributes(AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .build()
                , false)
            // With the player prepared and playWhenReady set, playback starts on its own once
            // enough is buffered, and stops at the end because repeat is off.
            prepare()
            playWhenReady = true
        }
    }

    // Release player when view is disposed
    DisposableEffect(Unit) {
        // Releasing on dispose frees the decoder and other resources held by the remembered
        // player; after this the instance cannot be reused.
        onDispose {
            videoPlayer.release()
        }
    }

    // The factory runs once and attaches the remembered player. The PlayerView created here is the
    // media3 view class, which takes a Context, not the composable of the same name in this file.
    AndroidView(
        factory = {
            PlayerView(context).apply {
                player = videoPlayer
                useController = false // Disable default controls for ads
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}
