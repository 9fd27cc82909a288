/*
 * Shows a chart screen with a scrollable tab row above a horizontal pager, one page per entry of
 * TabItem.chartTabs. The row and the pager share one pager state: the row reads its current page
 * to mark the selected tab, and a tab tap animates the pager to that page. Each page renders
 * TabContainer, which watches the view model's single chart state and shows a list, an error or a
 * spinner.
 */
package zalvenia.ui.composables.views.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import myPack.pack.R
import zalvenia.data.ApiResult
import zalvenia.data.model.chart.Chart
import zalvenia.infrastructure.viewModels.ChartViewModel
import zalvenia.ui.composables.customViews.CustomScrollableTabRow
import zalvenia.ui.composables.customViews.ErrorView
import zalvenia.ui.composables.navigation.TabItem

@ExperimentalPagerApi
@Composable
fun ChartsView() {
    val pageCount = TabItem.chartTabs.size
    val chartViewModel: ChartViewModel = hiltViewModel()

    // This sits directly in the composable body rather than in an effect, so it runs again on
    // every recomposition of ChartsView.
    chartViewModel.updateCharts()

    val pagerState = rememberPagerState(
        pageCount = pageCount,
    )
    // Tab clicks are not coroutines, so this composition-bound scope is needed to launch the
    // suspending animateScrollToPage.
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomScrollableTabRow(
            selectedTabIndex = { pagerState.currentPage },
            onTabSelected = { index -> coroutineScope.launch { pagerState.animateScrollToPage(index) } },
            tabs = TabItem.chartTabs
        )

        HorizontalPager(
            state = pagerState,
            content = {

                when (it) {
                    // Only page 0 shows songs; every other index shows artists, so with three tabs
                    // pages 1 and 2 would both show Chart.ARTISTS.
                    0 -> TabContainer(chartViewModel, Chart.SONGS)
                    else -> TabContainer(chartViewModel, Chart.ARTISTS)
                }
            }
        )
    }
}

@ExperimentalPagerApi
@Composable
fun TabContainer(chartViewModel: ChartViewModel, chartCategory: String) {
    // The Box lets the error and spinner center themselves with align, while the list keeps the
    // top-start position.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {

        // All pages collect the same chartState, so they all switch between loading, failure and
        // success together.
        val viewState = chartViewModel.chartState.collectAsState()

        when (viewState.value) {

            is ApiResult.Success -> {
                ChartList(
                    chartViewModel = chartViewModel,
                    chartCategory = chartCategory,
                    chart = { (viewState.value as ApiResult.Success<Chart>).value }
                )
            }

            is ApiResult.Failure -> ErrorView(
                stringResource(id = R.string.retrofit_error),
                modifier = Modifier
                    .width(250.dp)
                    .align(Alignment.Center)
            )

            is ApiResult.Loading -> CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
    }
}
