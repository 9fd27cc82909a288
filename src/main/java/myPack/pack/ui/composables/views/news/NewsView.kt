/*
 * Shows news as swipeable tabs: a scrollable tab row and a horizontal pager share one pager state
 * built from the fixed tab list. Page changes flow through a snapshot flow to onTabChanged. Each
 * page is a TabContainer that looks up the news flow for its tab's url and shows a spinner, an
 * error message or the news grid, depending on the current ApiResult.
 */
package myPack.pack.ui.composables.views.news

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.news.NewsModel
import myPack.pack.data.model.story.Story
import myPack.pack.ui.composables.customViews.ErrorView
import myPack.pack.ui.composables.customViews.tab.CustomScrollableTabRow
import myPack.pack.ui.composables.navigation.TabItem

@Composable
@ExperimentalPagerApi
fun NewsView(
    onTabChanged: (Int) -> Unit,
    getNewsState: (String) -> StateFlow<ApiResult<List<NewsModel>>>,
    storyState: State<ApiResult<List<Story>>>,
    onStoryClick: (index: Int) -> Unit,
    onArticleClicked: (String) -> Unit,
    npa: Int

) {
    // Each page index of the pager is used directly as an index into this array, so the page count
    // and each page's url and name all come from here.
    val tabs: Array<TabItem> = TabItem.newsTabs
    val pagerState = rememberPagerState(
        pageCount = tabs.size,
    )
    // Keyed on pagerState, so collection restarts only if that state object changes. snapshotFlow
    // emits the current page first, so onTabChanged also gets the starting page, and
    // distinctUntilChanged drops repeated values so each page switch is reported once.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect(TabSelectionCollector(onTabChanged))
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The tab row gets the same pagerState as the pager below.
        CustomScrollableTabRow(pagerState, tabs)
        HorizontalPager(
            state = pagerState,
        ) { page ->
            TabContainer(
                tabs[page].url,
                getNewsState,
                storyState,
                onStoryClick,
                onArticleClicked,
                tabs[page].tabName,
                npa
            )
        }
    }
}

@Composable
@ExperimentalPagerApi
fun TabContainer(
    url: String,
    getNewsState: (String) -> StateFlow<ApiResult<List<NewsModel>>>,
    storyState: State<ApiResult<List<Story>>>,
    onStoryClick: (index: Int) -> Unit,
    onArticleClicked: (String) -> Unit,
    category: String,
    npa: Int
) {
    Box(modifier = Modifier.fillMaxSize(), Alignment.TopStart) {
        // getNewsState is called again on every recomposition, and the result is collected with
        // lifecycle awareness, so collection stops while the lifecycle is below STARTED.
        when (val news = getNewsState(url).collectAsStateWithLifecycle().value) {
            is ApiResult.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = MaterialTheme.colorScheme.primaryContainer
                )
            }
            is ApiResult.Failure -> {
                // Centred and limited to 250 dp so the message wraps instead of spanning the full
                // width.
                ErrorView(
                    stringResource(id = R.string.retrofit_error), Modifier
                        .width(250.dp)
                        .align(Alignment.Center)
                )
            }
            is ApiResult.Success -> {
                // The second argument is true only when this tab's url equals one fixed address;
                // every other tab passes false.
                NewsGrid(
                    news.value,
                    url == "https://rozrywka.news-portal.example/externals/xml/iphone/najnowsze.json",
                    onStoryClick,
                    storyState,
                    onArticleClicked,
                    category,
                    npa
                )
            }
        }
    }
}
