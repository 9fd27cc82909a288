/*
 * Builds two home-screen sections, one listing the latest podcasts as cards and one showing
 * programs in a horizontal row, each inside HomeSection with a title and a header action. Both
 * read their data from the shared MainUiState and switch on its ApiResult, showing a centered
 * spinner while loading, an error view on failure and the content on success. User actions are not
 * handled here but passed up through the callback parameters, while each section's header action
 * navigates to the "podcastView" destination.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.composables.customViews.ErrorView
import myPack.pack.ui.composables.views.pocast.PodcastCard
import myPack.pack.ui.uiData.MainUiState
import myPack.pack.utils.openDestination

@Composable
fun LatestPodcastsSection(
    navController: NavHostController,
    mainUiState: State<MainUiState>,
    onPlayButton: (playerModel: PlayerMediaItemModel) -> Unit,
    serviceState: State<MusicServiceState>,
    playerDataState: State<PlayerMediaItemModel>,
    onShowPodcastInfo: (podcast: Podcast) -> Unit,
) {
    // The header action and the content lambda are separate, so tapping the header navigates no
    // matter which loading state the content is in.
    HomeSection(
        title = stringResource(id = R.string.new_podcasts),
        action = { openPodcastsFromLatest(navController) }
    ) {
        // Reading mainUiState.value here subscribes this content to state changes, so it
        // recomposes when any field of MainUiState changes.
        val podcasts = mainUiState.value.podcasts

        when (podcasts) {
            is ApiResult.Loading -> {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.colorScheme.primaryContainer
                    )
                }
            }

            is ApiResult.Failure -> {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    ErrorView(
                        text = stringResource(id = R.string.retrofit_error),
                        modifier = Modifier
                            .width(250.dp)
                            .align(Alignment.Center)
                    )
                }
            }

            is ApiResult.Success -> {
                // remember has no key here, so the list is captured the first time this Success
                // branch composes and stays the same while the branch remains on screen.
                val fullList = remember { podcasts.value.data }
                // Expansion is kept per composition and starts collapsed, so leaving the Success
                // branch and coming back resets it.
                val showAllState = remember { mutableStateOf(false) }
                // Only the first half is shown until the list is expanded
                val visibleList = if (showAllState.value) fullList else fullList.take(fullList.size / 2)

                // A null download list or null data collapses to an empty set, so every podcast
                // then counts as not downloaded.
                val downloadedIds = mainUiState.value.downloadedPodcasts?.data?.map { it.node_id }?.toSet() ?: emptySet()
                val favouriteIds = mainUiState.value.favouritePodcasts?.data?.map { it.node_id }?.toSet() ?: emptySet()
                val statuses = mainUiState.value.downloadPodcastStatuses

                // Actions per podcast id, rebuilt when the downloaded or favourite ids change
                val actionsMapState = remember(downloadedIds, favouriteIds, fullList) {
                    // associate keeps the last entry for a repeated node_id, so duplicate ids
                    // share one action list.
                    val map = fullList.associate { podcast ->
                        val actions = mainUiState.value.actionsForPodcast?.invoke(
                            podcast,
                            downloadedIds.contains(podcast.node_id),
                            favouriteIds.contains(podcast.node_id)
                        ) ?: emptyList()
                        podcast.node_id to actions
                    }
                    // The map is wrapped in state because PodcastCard receives the state object
                    // and not a plain map.
                    mutableStateOf(map)
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(animationSpec = tween(durationMillis = 300)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // forEach in a Column composes every visible card at once, with no lazy
                    // recycling.
                    visibleList.forEach { podcast ->
                        PodcastCard(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(12.dp),
                            podcast = podcast,
                            playerData = playerDataState,
                            serviceState = serviceState,
                            onPlayButton = onPlayButton,
                            actionsMap = actionsMapState,
                            onShowInfo = onShowPodcastInfo,
                            downloadStatuses = statuses
                        )
                    }

                    Button(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { showAllState.value = !showAllState.value }
                    ) { ExpandButtonLabel(showAllState) }
                }
            }
        }
    }
}

/**
 * Shares its destination with openPodcastsFromPrograms, so both section headers open the same
 * screen.
 */
private fun openPodcastsFromLatest(navController: NavHostController) {
    navController.openDestination("podcastView")
}

@Composable
fun ProgramsSection(
    navController: NavHostController,
    mainUiState: State<MainUiState>,
    onProgramCard: (programId: String) -> Unit
) {
    HomeSection(
        title = stringResource(id = R.string.podcast),
        action = { openPodcastsFromPrograms(navController) }
    ) {
        val programs = mainUiState.value.programs
        // Screen size in dp drives the size of the loading box and of the row items.
        val configuration = LocalConfiguration.current
        // Fills the screen width and sets a minimum height from the screen height, for example 800
        // dp / 3.4 ≈ 235.3 dp. Without a key it is built once from the first configuration read.
        val modifier = remember {
            Modifier
                .fillMaxHeight()
                .width(configuration.screenWidthDp.dp)
                .defaultMinSize(minHeight = (configuration.screenHeightDp / 3.4).dp)
        }

        when (programs) {
            is ApiResult.Loading -> {
                Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = MaterialTheme.colorScheme.primaryContainer
                    )
                }
            }

            is ApiResult.Failure -> {
                // Unlike the loading box, this box sets no minimum height.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(configuration.screenWidthDp.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    ErrorView(
                        text = stringResource(id = R.string.retrofit_error),
                        modifier = Modifier
                            .width(250.dp)
                            .align(Alignment.Center)
                    )
                }
            }

            is ApiResult.Success -> {
                // Captured once like the podcast list, so later Success values don't replace it
                // while the branch stays composed.
                val programsList = remember { programs.value }

                val context = LocalContext.current
                // Each item gets a Double width of screen width / 2.5, for example 360 dp gives
                // 144.0, so about two and a half cards fit across the screen.
                val itemWidth = remember { configuration.screenWidthDp / 2.5 }
                // ProgramsRowContent is passed as the LazyRow content, so it supplies the row's
                // items from the programs list, with 12 dp between items.
                LazyRow(
                    modifier = Modifier.fillMaxHeight(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    content = ProgramsRowContent(
                        width = itemWidth,
                        programs = programsList,
                        context = context,
                        onProgramCard = onProgramCard
                    )
                )
            }
        }
    }
}


/**
 * Opens the same "podcastView" destination as the latest-podcasts header.
 */
private fun openPodcastsFromPrograms(navController: NavHostController) {
    navController.openDestination("podcastView")
}
