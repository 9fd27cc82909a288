/*
 * Builds the home screen as one vertically scrolling column of sections, from top to bottom in
 * call order: player card, news, discount code, a large advert, programs, latest podcasts,
 * channels, charts and contest. HomeView keeps no state of its own. It hands the caller's State
 * holders and callbacks to the sections that use them, so those sections recompose when the
 * caller's state changes. Several sections share one navController.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.StateFlow
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.channel.Channel
import myPack.pack.data.model.contest.Active
import myPack.pack.data.model.news.NewsModel
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.advert.AdvertViewBig
import myPack.pack.ui.composables.customViews.player.PlayCardSection
import myPack.pack.ui.uiData.MainUiState
import myPack.pack.utils.openDestination

/**
 * getNewsState is passed on as a function rather than a single flow, so NewsSection can ask for a
 * flow for each String key it uses.
 */
@Composable
fun HomeView (
    navController: NavHostController,
    contestState: State<ApiResult<List<Active>>>,
    mainUiState: State<MainUiState>,
    onChannelCard: (Channel) -> Unit,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    getNewsState: (String) -> StateFlow<ApiResult<List<NewsModel>>>,
    playerDataState: State<PlayerMediaItemModel>,
    serviceState: State<MusicServiceState>,
    onProgramCard: (String) -> Unit,
    onShowPodcastInfo: (Podcast) -> Unit,
    onArticleClicked: (String) -> Unit,
    onDiscountClick: () -> Unit,
    npa: Int
) {

    // rememberScrollState keeps the scroll position across recompositions, and spacedBy puts an
    // 8dp gap between every pair of children, including before the closing spacer.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {


        // The same player states and onPlayButton also go to LatestPodcastsSection, so both
        // sections start playback through one callback.
        PlayCardSection(
            mainUiState,
            playerDataState,
            serviceState,
            onPlayButton
        )

        NewsSection(
            navController,
            getNewsState,
            onArticleClicked
        )
        DiscountCodeSection(onDiscountClick)

        // npa (the consent's non-personalised-ads flag) goes into the ad request.
        AdvertViewBig(npa = npa)
        ProgramsSection(
            navController,
            mainUiState,
            onProgramCard
        )
        LatestPodcastsSection(
            navController,
            mainUiState,
            onPlayButton,
            serviceState,
            playerDataState,
            onShowPodcastInfo
        )

        ChannelsSection(
            navController,
            mainUiState,
            onChannelCard
        )

        // Charts gets only a lambda that opens the "chartsView" route, unlike the sections that
        // receive navController.
        ChartsSection { navController.openDestination("chartsView") }

        // contestState is used only by this section.
        ContestSection(navController, contestState)

        // final spacer
        Spacer(modifier = Modifier.height(64.dp))
    }
}
