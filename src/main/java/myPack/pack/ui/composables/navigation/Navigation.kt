/*
 * Maps every route string to its screen inside one NavHost and wires the screens to the shared
 * state and callbacks passed in. The news and contest view models are obtained here, above the
 * NavHost, so one instance of each serves every route that uses it. The lambdas built from them
 * and from the controller are remembered, so their identity stays stable across recompositions.
 * Two routes, programView and articleView, carry a path argument and read it back from their back
 * stack entry.
 */
package myPack.pack.ui.composables.navigation

import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import kotlinx.coroutines.launch
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.channel.Channel
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.story.Story
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.composables.views.MusicListView
import myPack.pack.ui.composables.views.channel.MusicChannelsView
import myPack.pack.ui.composables.views.chart.ChartsView
import myPack.pack.ui.composables.views.contact.ContactView
import myPack.pack.ui.composables.views.contest.ContestView
import myPack.pack.ui.composables.views.download.UserContent
import myPack.pack.ui.composables.views.hamburger.HamburgerView
import myPack.pack.ui.composables.views.home.HomeView
import myPack.pack.ui.composables.views.news.NewsView
import myPack.pack.ui.composables.views.news.article.ArticleView
import myPack.pack.ui.composables.views.pocast.PodcastInfoView
import myPack.pack.ui.composables.views.pocast.PodcastView
import myPack.pack.ui.composables.views.program.ProgramView
import myPack.pack.ui.composables.views.redPhone.RedPhoneView
import myPack.pack.ui.composables.views.settings.SettingsScreen
import myPack.pack.ui.uiData.MainUiState
import myPack.pack.ui.viewModels.ContestViewModel
import myPack.pack.ui.viewModels.NewsViewModel

/**
 * The app's screens by route; "homeView" is the start. The player and the menu sheet are not routes
 * (MainScreen shows them as bottom sheets). An article's route carries its id, "<id>-<category>".
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Navigation(
    navController: NavHostController,
    resetConsent: () -> Unit,
    mainDataState: State<MainUiState>,
    serviceState: State<MusicServiceState>,
    onProgramCard: (String) -> Unit,
    onChannelCard: (Channel) -> Unit,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    playerDataState: State<PlayerMediaItemModel>,
    storyState: State<ApiResult<List<Story>>>,
    onStoryClick: (Int) -> Unit,
    onShowPodcastInfo: (Podcast) -> Unit,
    onDiscountClick: () -> Unit,
    npa: Int
) {
    // These calls sit outside any destination, so hiltViewModel scopes them to the enclosing
    // ViewModelStoreOwner, and the home, news and article screens share the same NewsViewModel.
    val newsViewModel = hiltViewModel<NewsViewModel>()
    val contestViewModel = hiltViewModel<ContestViewModel>()
    // Collection runs only while the lifecycle is at least STARTED; the home and contest screens
    // read the same state.
    val contestState = contestViewModel.contestState.collectAsStateWithLifecycle()
    // Remembered with the view model as key, so the screens given this lambda don't receive a new
    // one on every recomposition.
    val getNewsState = remember(newsViewModel) { { url: String -> newsViewModel.getState(url) } }
    // Navigates to "articleView/" plus the id, which the articleView/{id} route below matches and
    // hands to ArticleView; for example, id 42 opens articleView/42.
    val onArticleClicked = remember(navController) { { id: String -> navController.navigate("articleView/$id") } }
    // HamburgerView wants closeDrawer to return a Job, so the non-suspending popBackStack is
    // wrapped in scope.launch to produce one.
    val scope = rememberCoroutineScope()

    NavHost(navController = navController, startDestination = "homeView") {
        composable("homeView") {
            HomeView(
                navController = navController,
                contestState = contestState,
                mainUiState = mainDataState,
                onChannelCard = onChannelCard,
                onPlayButton = onPlayButton,
                getNewsState = getNewsState,
                playerDataState = playerDataState,
                serviceState = serviceState,
                onProgramCard = onProgramCard,
                onShowPodcastInfo = onShowPodcastInfo,
                onArticleClicked = onArticleClicked,
                onDiscountClick = onDiscountClick,
                npa = npa
            )
        }
        composable("redPhoneView") { RedPhoneView() }
        composable("podcastView") { PodcastView(mainDataState, onProgramCard) }
        composable("contestView") { ContestView(contestState, npa) }
        // The menu is a back-stack destination, so closing it pops back to the screen it was
        // opened from.
        composable("hamburgerView") {
            HamburgerView(
                closeDrawer = { scope.launch { navController.popBackStack() } },
                navController = navController,
                resetConsent = resetConsent
            )
        }
        // The pager's page index picks the tab name from TabItem.newsTabs, so the pages and that
        // list must line up index for index.
        composable("newsView") {
            NewsView(
                onTabChanged = { page -> newsViewModel.onTabChanged(TabItem.newsTabs[page].tabName) },
                getNewsState = getNewsState,
                storyState = storyState,
                onStoryClick = onStoryClick,
                onArticleClicked = onArticleClicked,
                npa = npa
            )
        }
        composable("chartsView") { ChartsView() }
        composable("musicChannelsView") { MusicChannelsView(mainDataState, onChannelCard) }
        composable("musicListView") { MusicListView() }
        composable("contactView") { ContactView() }
        composable("settingsView") { SettingsScreen(resetConsent) }
        composable("userContentView") { UserContent(mainDataState, onPlayButton, playerDataState, serviceState, onShowPodcastInfo) }
        // A missing programId argument becomes an empty string instead of null.
        composable("programView/{programId}") { entry ->
            ProgramView(
                programId = entry.arguments?.getString("programId").orEmpty(),
                mainUiState = mainDataState,
                serviceState = serviceState,
                playerMediaDataState = playerDataState,
                onPodcast = onPlayButton,
                onShowPodcastInfo = onShowPodcastInfo
            )
        }
        // This route takes no argument; the screen reads what to show from mainDataState.
        composable("podcastInfoView") { PodcastInfoView(mainDataState, onPlayButton) }
        // onBack pops this entry, while each article link followed from inside pushes one more
        // article entry through onArticleClicked.
        composable("articleView/{id}") { entry ->
            ArticleView(
                id = entry.arguments?.getString("id").orEmpty(),
                onBack = { navController.popBackStack() },
                onArticleClicked = onArticleClicked,
                onPlayButton = onPlayButton,
                navController = navController,
                getNewsState = getNewsState
            )
        }
    }
}
