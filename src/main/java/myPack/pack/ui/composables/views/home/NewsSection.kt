/*
 * Builds the home screen's news block: a titled HomeSection whose action navigates to "newsView",
 * and whose body fetches a news StateFlow and collects it with collectAsStateWithLifecycle. The
 * current ApiResult picks the body: a centred spinner while loading, an ErrorView on failure, or a
 * horizontal LazyRow of at most 20 articles on success. The row's content comes from
 * RowSectionContent, which forwards article clicks to onArticleClicked.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.StateFlow
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.news.NewsModel
import myPack.pack.ui.composables.customViews.ErrorView
import myPack.pack.utils.openDestination

@Composable
fun NewsSection(
    navController: NavHostController,
    getNewsState: (url: String) -> StateFlow<ApiResult<List<NewsModel>>>,
    onArticleClicked: (String) -> Unit
) {
    val sectionCaption = stringResource(id = R.string.news)
    // The lambda is remembered per navController, so HomeSection gets the same action instance
    // across recompositions until the controller changes.
    val action = remember(navController) {
        { navController.openDestination("newsView") }
    }
    HomeSection(title = sectionCaption, action = action) { //news

        // getNewsState runs on every recomposition of this body, and the flow it returns is
        // collected only while the lifecycle is at least STARTED.
        val newsStateFlow = getNewsState("https://wiadomosci.news-portal.example/externals/xml/iphone/najnowsze.json")
        val newsState = newsStateFlow.collectAsStateWithLifecycle()

        val configuration = LocalConfiguration.current

        // Loading box spans the screen width and at least a fraction of its height
        val loadingModifier = remember {
            // The remember has no keys, so these sizes come from the configuration seen at first
            // composition. For example, a 680 dp tall screen gives a minimum height of 680 / 3.4 =
            // 200 dp.
            Modifier
                .fillMaxHeight()
                .width(configuration.screenWidthDp.dp)
                .defaultMinSize(minHeight = (configuration.screenHeightDp / 3.4).dp)
        }

        // Binding the value to a local lets the Success branch smart-cast and read its list.
        when (val newsStateValue = newsState.value) {
            is ApiResult.Loading -> {
                Box(
                    modifier = loadingModifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    CircularProgressIndicator(
                        color = MaterialTheme.colorScheme.primaryContainer,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }

            is ApiResult.Failure -> {
                // This modifier is built inline rather than remembered, so its width follows the
                // current configuration.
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
                val newsArticles = remember {
                    // take(20) keeps the first 20 articles, and a list with fewer than 20 articles
                    // is kept whole.
                    newsStateValue.value.take(20)
                }


                // RowSectionContent is recreated only when the article list or the click callback
                // changes, which gives LazyRow a stable content object.
                val rowContent = remember(newsArticles, onArticleClicked) {
                    RowSectionContent(newsArticles, onArticleClicked)
                }

                LazyRow(
                    modifier = Modifier.fillMaxHeight(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    content = rowContent
                )
            }

        }
    }
}
