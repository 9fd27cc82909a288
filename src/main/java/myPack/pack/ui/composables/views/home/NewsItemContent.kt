/*
 * Renders one entry of a lazy news list as a card 300dp wide with a 4:3 aspect ratio, so it is
 * 225dp tall. The card shows the image, parent and title of the entry at index in the list.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import myPack.pack.data.model.news.NewsModel

/**
 * Index must lie within the list's bounds, because list[index] is read directly several times and
 * an out-of-range value throws.
 */
@Composable
fun LazyItemScope.NewsItemContent(
    index: Int,
    onArticleClicked: (String) -> Unit,
    list: List<NewsModel>
) = Box (
    modifier = Modifier
        .width(300.dp)
        .aspectRatio((4f / 3f))
) {
    SliderCard(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                onClick = remember(onArticleClicked, list, index) {
                    // Keyed on the callback, the list and the index, so the click action is
                    // rebuilt only when one of them changes. A null parent is passed on below as
                    // an empty string.
                    HomeListClickAction(
                        index,
                        1,
                        list,
                        onArticleClicked
                    )
                }
            ),
        image = list[index].image,
        upperTitle = list[index].parent ?: "",
        title = list[index].title,
        newsCategory = true
    )
}
