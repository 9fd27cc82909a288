/*
 * Shows a horizontally swipeable pager with one text page per news item, drawn from each item's
 * toString, and under it a centered row of dots for the current page. AnimatedNewsHeader owns the
 * pager state and hands DotsIndicator a lambda that reads currentPage, so the dots follow each
 * swipe.
 */
package zalvenia.ui.composables.customViews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

import zalvenia.data.model.news.NewsModel
import zalvenia.ui.theme.MainRed
import zalvenia.ui.theme.White

@Composable
@ExperimentalPagerApi
fun AnimatedNewsHeader(list: MutableList<NewsModel>) {
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // The pager state is remembered, so the selected page survives recomposition of this
        // header.
        val pagerState = rememberPagerState()
        Column {
            // The page count comes from list.size at composition, so an empty list gives no pages
            // and no dots.
            HorizontalPager(count = list.size, state = pagerState) { page ->
                Text(text = list[page].toString())
            }
            // Passing a lambda rather than the page number means currentPage is read inside each
            // dot's own composition.
            DotsIndicator(list.size) { pagerState.currentPage }
        }
    }
}

@Composable
fun DotsIndicator(pageCount: Int, page: () -> Int) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        // One dot per page; with pageCount 3 and currentPage 1, dots 0 and 2 are White and dot 1
        // is MainRed.
        items(count = pageCount) { index ->
            // The dot of the current page is highlighted
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(if (index == page()) MainRed else White)
            )
        }
    }
}
