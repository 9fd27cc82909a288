/*
 * Lays out one news feed as a two-column lazy grid. The stories row, the header, the spacers and
 * the ad span both columns, and each remaining article takes one cell. The first headerCount
 * articles go only to the header and are dropped from the cells, so no article appears twice. A
 * tap on a cell builds the article key from the item's id and the tab's category and passes it to
 * onArticleClicked.
 */
package myPack.pack.ui.composables.views.news

import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.news.NewsModel
import myPack.pack.data.model.story.Story
import myPack.pack.ui.advert.AdvertViewBig
import myPack.pack.ui.composables.customViews.tab.AnimatedNewsHeader
import myPack.pack.ui.composables.views.home.StoriesSection

/**
 * One news tab: the stories row (on the entertainment feed only), the first news in the animated
 * header, an ad, then the rest two by two. A card opens the article "<id>-<category>".
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun NewsGrid(
    news: List<NewsModel>,
    showStories: Boolean,
    onStoryClick: (index: Int) -> Unit,
    storyState: State<ApiResult<List<Story>>>,
    onArticleClicked: (String) -> Unit,
    category: String,
    npa: Int
) {
    // At most HEADER_SIZE articles go to the header. With 12 articles the header gets 5 and the
    // cells get 7; with 3 articles the header gets all of them and no cells follow.
    val headerCount = minOf(HEADER_SIZE, news.size)
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize()
    ) {
        if (showStories) {
            item(span = { GridItemSpan(maxLineSpan) }) { StoriesSection(storyState, onStoryClick) }
        }
        item(span = { GridItemSpan(maxLineSpan) }) { AnimatedNewsHeader(news.take(headerCount)) }
        item(span = { GridItemSpan(maxLineSpan) }) { NewsGridSpacer() }
        item(span = { GridItemSpan(maxLineSpan) }) { AdvertViewBig(npa = npa) }
        // Every full-span item above ends its row, so index 0 opens a fresh row in the left
        // column. Even indexes get 12dp outside and 6dp inside, odd indexes the mirror, which
        // leaves 12dp between the columns. The keys must be unique ids among these items.
        itemsIndexed(news.drop(headerCount), key = { _, item -> item.id }) { index, item ->
            BoxWithConstraints(
                modifier = Modifier
                    .padding(start = if (index % 2 == 0) 12.dp else 6.dp, end = if (index % 2 == 0) 6.dp else 12.dp, bottom = 12.dp)
                    .clickable { onArticleClicked("${item.id}-$category") },
                content = { NewsCardContent(item.image, item.title).invoke(this) }
            )
        }
        item(span = { GridItemSpan(maxLineSpan) }) { NewsGridHeightSpacer() }
    }
}

private const val HEADER_SIZE = 5
