/*
 * Shows news items as a full-width 16:9 banner that turns its own pages: each page draws the
 * item's image, a dark gradient overlay that handles taps, the item title and a row of dots for
 * the current position. One pager state drives everything. The pager reads it to lay out pages,
 * each page's dots read its current page through a lambda, and a keyed effect restarts on each
 * page change and advances the pager after three seconds. At the last page it wraps back to the
 * first.
 */
package myPack.pack.ui.composables.customViews.tab

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

import kotlinx.coroutines.delay

import myPack.pack.R
import myPack.pack.data.model.news.NewsModel
import myPack.pack.ui.theme.blackTransparent
import myPack.pack.ui.theme.lightGray
import myPack.pack.ui.theme.white
import myPack.pack.ui.theme.whiteTransparent

@ExperimentalPagerApi
@Composable
fun AnimatedNewsHeader(
    list: List<NewsModel>
){
    Box(Modifier.fillMaxWidth()) {
        // The page count comes from the list, so list indices and page numbers match one to one.
        val pagerState = rememberPagerState(
            // specify pageCount
            pageCount = list.size,
        )
        val ctx = LocalContext.current
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
            ,
        ) { page: Int ->
            val pageImage = list[page].image
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 2.dp)
            ) {
                // If the image fails to load, the launcher foreground resource is drawn in its
                // place.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = pageImage,
                        error = painterResource(id = R.mipmap.ic_launcher_foreground)
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // Drawn after the image, so the gradient darkens it from top to bottom. Its click
                // handler, built by OpenUrlAction from the list, the page and the context, covers
                // the whole page.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                whiteTransparent,
                                blackTransparent
                            )
                        )
                    )
                    .clickable(
                        onClick = OpenUrlAction(list, page, ctx, 0)
                    )
                )
                Column(
                    modifier = Modifier
                        .align(alignment = Alignment.BottomCenter)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // With softWrap off, the title stays on one line and is cut with an ellipsis
                    // when it is too wide.
                    val t = list[page].title
                    Text(
                        text = t ,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        color = white,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 2
                    )
                    // Each page draws its own dots, so the dots slide with the page. The lambda
                    // reads the current page whenever the dots are drawn.
                    DotsIndicator(list.size) { pagerState.currentPage }
                }
            }
        }
        // Keying on the current page cancels and restarts the timer on every page change,
        // including a manual swipe, so each page stays in view for a full three seconds.
        LaunchedEffect(key1 = pagerState.currentPage){
            delay(3_000)
            var i = pagerState.currentPage +1
            // Wraps past the end. With 5 items on page 4, 4+1 > 4, so i becomes 0.
            if(pagerState.currentPage+1 > list.size-1 ) i = 0
            // A zero-length tween makes the move an instant jump rather than a visible slide.
            pagerState.animateScrollToPage(i, animationSpec = tween(durationMillis = 0))
        }
    }
}

/**
 * Draws one 10dp circle per page, white for the selected index and light gray for the others,
 * centered in a row.
 */
@Composable
private fun DotsIndicator(
    dotsCount:Int,
    selectedIndexProvider: () -> Int
){
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Center,
        content = {
            items(dotsCount){ i: Int ->
                if(i == selectedIndexProvider()){
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .clip(
                                CircleShape
                            )
                            .background(white)
                    )
                }else {
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .clip(CircleShape)
                            .background(lightGray)
                    )
                }
                // The spacer's 2dp on each side gives a 4dp gap only between dots. For 3 dots that
                // is dot, gap, dot, gap, dot, with nothing after the last one.
                if(i != dotsCount-1) Spacer(modifier = Modifier.padding(horizontal = 2.dp))
            }
        }
    )
}
