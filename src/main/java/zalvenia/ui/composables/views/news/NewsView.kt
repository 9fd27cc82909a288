/*
 * Builds the news screen as a scrollable tab row over a horizontal pager, with one page per entry
 * in TabItem.newsTabs. Tab clicks and the pager share one pager state, and an optional category is
 * applied to that state on first composition.
 */
package zalvenia.ui.composables.views.news

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import zalvenia.infrastructure.viewModels.NewsViewModel
import zalvenia.ui.composables.customViews.CustomScrollableTabRow
import zalvenia.ui.composables.navigation.TabItem

@ExperimentalPagerApi
@Composable
fun NewsView(
    category: String?,
) {
    val newsViewModel: NewsViewModel = hiltViewModel()
    var pagerState = rememberPagerState(
        pageCount = TabItem.newsTabs.size
    )
    val coroutineScope = rememberCoroutineScope()

    if(category != null) {
        // The constant key means this runs once while category stays non-null and is not restarted
        // on recomposition.
        LaunchedEffect(key1 = true) {
            pagerState.NewsLaunchedEffect(category)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The current page is passed as a lambda so the row reads it when it recomposes. Clicks
        // launch the scroll in a scope tied to this composable's lifetime.
        CustomScrollableTabRow(
            { pagerState.currentPage },
            { page ->
                coroutineScope.launch {
                    pagerState.PagerScrollCoroutine(page)
                }
            },
            TabItem.newsTabs
        )
        // Every page draws NewsPagerContent with the same view model, and the page index is not
        // passed on.
        HorizontalPager(state = pagerState) { page ->
            NewsPagerContent(newsViewModel)
        }
    }


}
