/*
 * Builds a two-tab screen that lists the user's favourite podcasts and downloaded podcasts from
 * MainUiState. UserContent turns both lists into sets of node ids, then builds a map of available
 * PodcastAction lists per podcast for each tab. The selected tab index decides which list
 * podcastSection adds to the LazyColumn. Each row is a swipe-to-dismiss card. A full end-to-start
 * swipe picks the tab's remove or delete action and launches it in the screen's coroutine scope.
 */
package myPack.pack.ui.composables.views.download

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import myPack.pack.R
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.composables.views.pocast.PodcastDownloadStatus
import myPack.pack.ui.composables.views.pocast.PodcastCard
import myPack.pack.ui.uiData.MainUiState
import myPack.pack.ui.uiData.PodcastAction

/**
 * Swipe background filled with the primary container colour, with the icon pushed to the end edge
 * where an end-to-start swipe uncovers it; the 56dp icon box minus 12dp padding per side leaves a
 * 32dp glyph.
 */
@Composable
fun DismissBackground(
    @DrawableRes resId: Int
) {
    val color = MaterialTheme.colorScheme.primaryContainer
    
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(color)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        Icon(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .padding(12.dp),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserContent(
    mainUiState: State<MainUiState>,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    playerMediaDataState: State<PlayerMediaItemModel>,
    serviceState: State<MusicServiceState>,
    onShowPodcastInfo: (Podcast) -> Unit
) {
    val scope = rememberCoroutineScope()
    // A null wrapper or null data list gives an empty set, so membership checks below simply
    // return false until data arrives.
    val downloadedIds = mainUiState.value.downloadedPodcasts?.data?.map { it.node_id }?.toSet().orEmpty()
    val favouritesIds = mainUiState.value.favouritePodcasts?.data?.map { it.node_id }?.toSet().orEmpty()
    // Rebuilt only when either id set changes, so edits to podcast fields that keep the same ids
    // reuse the cached map; each favourite gets actions computed with its downloaded and favourite
    // flags, or an empty list when no actionsForPodcast function is set.
    val podcastActionsFavourites: MutableState<Map<Int, List<PodcastAction>>> = remember(downloadedIds, favouritesIds) {
        mutableStateOf(
            mainUiState.value.favouritePodcasts?.data.orEmpty().associate { podcast ->
                podcast.node_id to (mainUiState.value.actionsForPodcast?.invoke(
                    podcast,
                    podcast.node_id in downloadedIds,
                    podcast.node_id in favouritesIds
                ) ?: emptyList())
            }
        )
    }
    // Same construction for downloads; a podcast present in both lists gets the same flags, and so
    // the same actions, in both maps.
    val podcastActionsDownloads: MutableState<Map<Int, List<PodcastAction>>> = remember(downloadedIds, favouritesIds) {
        mutableStateOf(
            mainUiState.value.downloadedPodcasts?.data.orEmpty().associate { podcast ->
                podcast.node_id to (mainUiState.value.actionsForPodcast?.invoke(
                    podcast,
                    podcast.node_id in downloadedIds,
                    podcast.node_id in favouritesIds
                ) ?: emptyList())
            }
        )
    }
    val downloadStatuses = mainUiState.value.downloadPodcastStatuses
    // Remembered without keys, so the chosen tab survives recomposition; 0 is the first entry of
    // UserContentTabs.
    val selectedTabIndex = remember { mutableIntStateOf(0) }
    val tabs = UserContentTabs.entries
    
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Material 3 TabRow colored with primary tone
        SecondaryTabRow(
            selectedTabIndex = selectedTabIndex.intValue,
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
            indicator = {
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(selectedTabIndex.intValue),
                    color = MaterialTheme.colorScheme.onPrimary,
                    height = 1.5.dp
                )
            }
        ) {
            // Tab positions follow UserContentTabs.entries order, and clicking writes the index
            // that both the indicator and the list branch below read.
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = selectedTabIndex.intValue == index,
                    onClick = { selectedTabIndex.intValue = index },
                    text = { Text(stringResource(tab.resId), overflow = TextOverflow.Ellipsis, maxLines = 2) }
                )
            }
        }
        
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp)
        ) {
            // Only render the selected tab content
            if (selectedTabIndex.intValue == 0) {
                // Index 0 shows favourites and every other index shows downloads. The keyPrefix
                // strings must equal UserContentTabs entry names, because the swipe handler
                // resolves them with valueOf, which throws for an unknown name.
                podcastSection(
                    items = mainUiState.value.favouritePodcasts?.data,
                    emptyTextRes = R.string.empty_favourites_podcasts,
                    playerMediaDataState = playerMediaDataState,
                    serviceState = serviceState,
                    onPlayButton = onPlayButton,
                    actions = podcastActionsFavourites,
                    keyPrefix = "FAVOURITES",
                    onShowPodcastInfo = onShowPodcastInfo,
                    scope = scope,
                    downloadStatuses = downloadStatuses
                )
            } else {
                podcastSection(
                    items = mainUiState.value.downloadedPodcasts?.data,
                    emptyTextRes = R.string.empty_downloaded_podcasts,
                    playerMediaDataState = playerMediaDataState,
                    serviceState = serviceState,
                    onPlayButton = onPlayButton,
                    actions = podcastActionsDownloads,
                    keyPrefix = "DOWNLOADED",
                    onShowPodcastInfo = onShowPodcastInfo,
                    scope = scope,
                    downloadStatuses = downloadStatuses
                )
            }
            // A trailing 64dp spacer item leaves room below the last card.
            item { ItemSpacerContent() }
        }
    }
}

/**
 * Adds one tab's rows to the LazyColumn. Empty and not-yet-loaded lists each produce a single
 * placeholder item instead of cards.
 */
private fun androidx.compose.foundation.lazy.LazyListScope.podcastSection(
    items: List<Podcast>?,
    emptyTextRes: Int,
    playerMediaDataState: State<PlayerMediaItemModel>,
    serviceState: State<MusicServiceState>,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    actions: State<Map<Int, List<PodcastAction>>>,
    keyPrefix: String,
    onShowPodcastInfo: (Podcast) -> Unit,
    scope: CoroutineScope,
    downloadStatuses: Map<String, PodcastDownloadStatus>
) {
    // A null list, which the code treats as not yet loaded, yields a progress item instead of the
    // empty-state message, so the message appears only for a loaded but empty list.
    if (items == null) {
        item { ProgressItemContent() }
        return
    }
    // The Box aligns content TopStart, but the Text overrides that with its own Center alignment
    // inside the 250dp area.
    if (items.isEmpty()) {
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.dp)
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(emptyTextRes),
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colorScheme.onPrimary,
                    textAlign = TextAlign.Center
                )
            }
        }
        return
    }
    // Keys join prefix and id, e.g. "FAVOURITES" and node 42 give "FAVOURITES42", so the two tabs
    // never share keys; two podcasts with the same node_id in one list would give duplicate keys,
    // which LazyColumn does not allow.
    itemsIndexed(
        items = items,
        key = { index: Int, podcast -> "${keyPrefix}${podcast.node_id}" },
    ) { index, podcast ->
        
        val onDismissed = remember(actions, podcast, keyPrefix, scope) {
            { value: SwipeToDismissBoxValue ->
                when (value) {
                    // Returning false rejects the state change, backing up the disabled
                    // start-to-end direction below.
                    SwipeToDismissBoxValue.StartToEnd -> false // disabled
                    // Reads the action map at swipe time through the State, so it sees the latest
                    // map, and confirms the dismissal with true even when the podcast has no entry
                    // or no matching action.
                    SwipeToDismissBoxValue.EndToStart -> {
                        val availableActions = actions.value[podcast.node_id]
                        if (availableActions != null) {
                            // The prefix maps back to its tab: the favourites tab removes from
                            // favourites, and any other tab uses the first Delete action.
                            val categoryValues = UserContentTabs.valueOf(keyPrefix)
                            val action = when (categoryValues) {
                                UserContentTabs.FAVOURITES -> availableActions.firstOrNull { it is PodcastAction.RemoveFromFavorites }
                                else -> availableActions.firstOrNull { it is PodcastAction.Delete }
                            }
                            // The action runs in the composable's scope, so the confirm callback
                            // returns at once, and the work is cancelled if UserContent leaves
                            // composition.
                            action?.let { a -> scope.launch { a.perform() } }
                        }
                        true
                    }
                    // Returning false here refuses any change back to the settled value through
                    // this callback.
                    SwipeToDismissBoxValue.Settled -> false
                }
            }
        }
        // A dismissal needs the card dragged past 90% of its width, e.g. beyond 360px on a
        // 400px-wide row.
        val dismissState = rememberSwipeToDismissBoxState(
            confirmValueChange = onDismissed,
            positionalThreshold = { total -> total * 0.9f }
        )
        
        SwipeToDismissBox(
            state = dismissState,
            enableDismissFromStartToEnd = false,
            backgroundContent = {
                DismissBackgroundContent()
            },
            content = {
                PodcastCard(
                    podcast = podcast,
                    playerData = playerMediaDataState,
                    serviceState = serviceState,
                    onPlayButton = onPlayButton,
                    actionsMap = actions,
                    onShowInfo = onShowPodcastInfo,
                    downloadStatuses = downloadStatuses
                )
            }
        )
        // Placed inside the keyed item, so the 8dp gap moves and disappears together with its
        // card.
        Spacer(Modifier.height(8.dp))
    }
}
