/*
 * Shows a tabbed chart screen in which a tab row and a horizontal pager share one pager state.
 * Tapping a tab scrolls the pager, and the tab row reads the current page back through getPage.
 * Every page reads the same chart result from ChartViewModel and shows an error view, a spinner or
 * ChartList depending on that result. Toast messages from the view model are shown once and then
 * cleared.
 */
package myPack.pack.ui.composables.views.chart

import android.widget.Toast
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.chart.Chart
import myPack.pack.ui.composables.customViews.ErrorView
import myPack.pack.ui.composables.customViews.tab.CustomTabRow
import myPack.pack.ui.composables.navigation.TabItem
import myPack.pack.ui.viewModels.ChartViewModel

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ChartsView() {
    val coroutineScope = rememberCoroutineScope()
    val viewModel: ChartViewModel = hiltViewModel()
    val chartResponse =
        viewModel.chartState.collectAsStateWithLifecycle()
    val buttonResponse =
        viewModel.buttonState.collectAsStateWithLifecycle()
    val toastMessage by
        viewModel.toastMessage.collectAsStateWithLifecycle()
    // Remembering the lambda keeps one function instance across recompositions, so each page gets
    // the same callback; it forwards the id to voteForTrack and returns its Job.
    val vote: (String) -> Job = remember {
        { id ->
            viewModel.voteForTrack(id)
        }
    }
    // The page count equals the number of chart tabs, so any pageIndex the pager passes below is a
    // valid index into TabItem.chartTabs.
    val pagerState = rememberPagerState(TabItem.chartTabs.size)
    val context = LocalContext.current

    // Keyed on the message, so the effect reruns only when the message changes; a null message
    // does nothing, while a non-null one is shown and then reported back through
    // clearToastMessage.
    LaunchedEffect(toastMessage) {
        toastMessage?.let { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            viewModel.clearToastMessage()
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // scrollToPage suspends, so it runs in the remembered composition scope; the jump is
        // immediate, not animated.
        CustomTabRow(
            getPage = { pagerState.currentPage },
            scrollToPage = { page ->
                coroutineScope.launch { pagerState.scrollToPage(page) }
            },
            tabItems = TabItem.chartTabs
        )
        // Only chartUrl differs between pages; the chart and button states are the same State
        // objects on every page.
        HorizontalPager(
            state = pagerState
        ) { pageIndex ->
            TabContainer(
                chartStateHolder = chartResponse,
                chartUrl = TabItem.chartTabs[pageIndex].url,
                buttonState = buttonResponse,
                onClick = vote
            )
        }
    }
}

/**
 * Picks what to draw for one page from the current chart result, passing the button state and vote
 * callback through to ChartList on success.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun TabContainer(
    chartStateHolder: State<ApiResult<Chart>>,
    chartUrl: String,
    buttonState: State<Boolean>,
    onClick: (String) -> Job
) {
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Reading .value here subscribes this composable to the state, so it recomposes whenever
        // the result changes; the Success branch smart-casts state for ChartList.
        when (val state = chartStateHolder.value
        ) {
            is ApiResult.Failure -> ErrorView(
                text = stringResource(R.string.retrofit_error),
                modifier = Modifier
                    .width(250.dp)
                    .align(alignment = Alignment.Center)
            )
            is ApiResult.Loading -> CircularProgressIndicator(
                Modifier
                    .align(alignment = Alignment.Center),
                color = MaterialTheme.colorScheme.primaryContainer
            )
            is ApiResult.Success -> {
                ChartList(
                    chartUrl,
                    state,
                    buttonState,
                    onClick
                )
            }
        }
    }
}
