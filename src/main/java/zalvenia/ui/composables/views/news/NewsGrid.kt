/*
 * Shows a pull-to-refresh list of news items and the card used for each entry. NewsGrid reads the
 * list from the provider and mirrors the refreshing flow into the swipe state. It then hands the
 * list to NewsSwipeRefreshContent along with the ad view model. Pulling down calls onRefresh,
 * which is left to update the flow.
 */
package zalvenia.ui.composables.views.news

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.flow.MutableStateFlow
import zalvenia.data.ApiResult
import zalvenia.data.model.news.NewsModel
import zalvenia.infrastructure.viewModels.AdRequestVM
import zalvenia.ui.theme.darkWhite

@ExperimentalPagerApi
@Composable
fun NewsGrid(
    listProvider: () -> ApiResult<List<NewsModel>>,
    onRefresh: () -> Unit,
    showCards: Boolean,
    refreshing: MutableStateFlow<Boolean>,
    viewModel: AdRequestVM,
) {
    val context = LocalContext.current
    // Collecting as state recomposes this function whenever the flow emits, so the swipe indicator
    // below follows it.
    val isRefreshingState = refreshing.collectAsState()
    // The provider is expected to always deliver a successful result here
    val listState = (listProvider() as ApiResult.Success<List<NewsModel>>).value

    // Remembered without a key, so this holds the list from the first composition, while the
    // current list is passed separately as listState.
    val items = remember {
        mutableStateOf(listState)
    }

    val swipeRefreshState = rememberSwipeRefreshState(isRefreshingState.value)

    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = { onRefresh() }
    ) {
        NewsSwipeRefreshContent(context, items, listState, viewModel, showCards)
    }
}


@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NewsCard(
    title: String,
    subtitle: String,
    isStart: Boolean,
    onCardClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    // isStart puts 12dp on the start side and none on the end, otherwise the reverse; for example,
    // isStart=false gives 0dp start and 12dp end.
    Card(
        onClick = { onCardClick() },
        modifier = Modifier.padding(
            start = if(isStart) 12.dp else 0.dp,
            end = if(isStart) 0.dp else 12.dp),
        shape = shape,
        backgroundColor = darkWhite
    ) {
        NewsCardContent(subtitle, title)
    }
}
