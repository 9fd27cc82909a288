/*
 * Shows one news tab's content by collecting the view model's state for the given url and
 * switching between a centered spinner, a centered 250 dp error message and a NewsGrid built from
 * the success state, a refresh callback and the view model's refreshing flag.
 */
package zalvenia.ui.composables.views.news

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi

import myPack.pack.R

import zalvenia.data.ApiResult
import zalvenia.infrastructure.viewModels.NewsViewModel
import zalvenia.ui.composables.customViews.ErrorView

@Composable
@ExperimentalPagerApi
fun TabContainer(url: String, viewModel: NewsViewModel) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // collectAsState re-runs this Box whenever the flow from getState(url) emits, so the when
        // below always matches the latest result for this tab's url.
        val state = viewModel.getState(url).collectAsState()
        when (state.value) {
            is ApiResult.Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            is ApiResult.Failure -> ErrorView(
                stringResource(id = R.string.retrofit_error),
                Modifier
                    .width(250.dp)
                    .align(Alignment.Center)
            )
            is ApiResult.Success -> {
                // State and refresh go in as lambdas so NewsGrid reads the current value and
                // refreshes this same url on demand; the third argument is true only for one fixed
                // feed address.
                NewsGrid(
                    { state.value },
                    { viewModel.refresh(url) },
                    url == "https://wiadomosci.zalvenia.pl/externals/xml/iphone/najnowsze.json",
                    viewModel.isRefreshing(),
                    viewModel
                )
            }
        }
    }
}
