/*
 * Shows a full-screen, auto-advancing story viewer for a successfully loaded list of stories, and
 * calls onCloseStories for any other load state. StoriesScreen owns the shared state: a pager
 * position, a pause flag read by a per-page timer, and a coroutine scope that it hands, together
 * with the flag, to StoryTapHandler for tap input. The timer restarts whenever the current page
 * changes. When it runs out, it moves to the next page, or closes the viewer after the last one.
 * StoryItem draws each page, using ZoomingImage to slowly scale the picture over the story's
 * duration, while StoriesTopAppBar overlays the timestamp and one progress segment per story.
 */
package myPack.pack.ui.composables.views

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.delay
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.story.Story
import myPack.pack.ui.theme.blackTransparent
import myPack.pack.ui.theme.indicatorTransparent
import myPack.pack.ui.theme.storyBlackTransparent
import myPack.pack.ui.theme.transparent

/**
 * Expects initialPage to be a valid index into the loaded list, because the pager starts there and
 * both the timer and the top bar index the list with the current page. The Boolean returned by
 * onCloseStories is ignored at every call here.
 */
@Composable
fun StoriesScreen(
    storiesState: State<ApiResult<List<Story>>>,
    onCloseStories: () -> Boolean,
    initialPage: Int,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // Read once here so the drag handler below can start activities with it.
        val context = LocalContext.current
        // Any non-Success result, such as a load still running or a failure, goes to the else
        // branch and calls onCloseStories during composition.
        when (val stories = storiesState.value) {
            is ApiResult.Success -> {
                val scope = rememberCoroutineScope()
                // Shared between the timer loop, which only counts time while this is false, and
                // the tap handler built below, which receives the same state object.
                val isPaused = remember { mutableStateOf(false) }
                // initialPage only seeds a newly created pager state; the page count lambda reads
                // the list size each time it is asked, so it follows the current list.
                val pagerState = rememberPagerState(initialPage = initialPage, pageCount= { stories.value.size })

                // Keyed on the page and the result, so any page turn, whether by tap, by swipe or
                // by this loop, cancels the running countdown and starts a fresh one for the new
                // page.
                LaunchedEffect(pagerState.currentPage, stories) {
                    val duration = stories.value[pagerState.currentPage].duration
                    var timePassed = 0L
                    // Counts in 50 ms ticks, so the wait is the duration rounded up to a multiple
                    // of 50: a duration of 120 ticks three times and waits 150 ms. While paused,
                    // the loop still wakes every 50 ms but adds nothing; a duration of zero or
                    // less skips the loop and advances at once.
                    while (timePassed < duration) {
                        if (!isPaused.value) {
                            delay(50L) // 50ms update interval
                            timePassed += 50L
                        } else {
                            delay(50L)
                        }
                    }
                    // With 4 stories, the timer on page 2 scrolls to page 3, while the timer on
                    // page 3 finds 4 not below the size and closes the viewer instead.
                    val nextPage = pagerState.currentPage + 1
                    if (nextPage < stories.value.size) {
                        pagerState.scrollToPage(nextPage)
                    } else {
                        onCloseStories()
                    }
                }

                // Two pointer input handlers sit on the Box that hosts the pager: the first
                // watches vertical drags for the link gesture, and the second passes taps to
                // StoryTapHandler.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // Lives for the whole pointer input block, not per drag, so the end
                            // and cancel callbacks must reset it before the next drag can fire.
                            var gestureStarted = false
                            // dragAmount is the vertical change of a single drag event in pixels,
                            // negative when moving up. Only one event that alone moves more than
                            // 100 px up triggers the link, so a slow upward drag made of small
                            // steps never does.
                            detectVerticalDragGestures(
                                onVerticalDrag = { _, dragAmount ->
                                    // open the deep link only once per drag
                                    if (!gestureStarted && dragAmount < -100) {
                                        gestureStarted = true
                                        // Reads the story under the current page at the moment of
                                        // the gesture and builds an ACTION_VIEW intent for its
                                        // url.
                                        val deepLinkUri = Uri.parse(stories.value[pagerState.currentPage].url)
                                        val intent = Intent(Intent.ACTION_VIEW, deepLinkUri).apply {
                                            // NEW_TASK lets the intent start from a context that
                                            // is not an activity.
                                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        }
                                        try {
                                            context.startActivity(intent)
                                        } catch (e: ActivityNotFoundException) {
                                            // No installed app handles this link; stay on the story.
                                        }
                                    }
                                },
                                onDragEnd = {
                                    gestureStarted = false
                                },
                                onDragCancel = {
                                    gestureStarted = false
                                }
                            )
                        }
                        .pointerInput(
                            Unit,
                            remember(scope, pagerState, stories, onCloseStories) {
                                // Rebuilt whenever the scope, pager, result or close callback
                                // changes; isPaused is the same remembered state object across
                                // recompositions, so it needs no key.
                                StoryTapHandler(isPaused, scope, pagerState, stories, onCloseStories)
                            }
                        )
                ) {
                    // Each page composes its own StoryItem from the story at that index.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxSize()
                    ) { page ->
                        StoryItem(stories.value[page])
                    }
                }

                // Placed after the pager Box so it draws on top of it. The gradient is applied
                // before statusBarsPadding, so it also covers the area behind the status bar.
                StoriesTopAppBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .align(Alignment.TopCenter)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    storyBlackTransparent,
                                    transparent
                                )
                            )
                        )
                        .statusBarsPadding(),
                    onCloseStories = onCloseStories,
                    currentPage = pagerState.currentPage,
                    stories = stories.value
                )
            }

            else -> onCloseStories()
        }
    }
}

/**
 * Reads stories[currentPage] for the timestamp, so currentPage must be a valid index into stories.
 */
@Composable
private fun StoriesTopAppBar(
    modifier: Modifier,
    onCloseStories: () -> Boolean,
    currentPage: Int,
    stories: List<Story>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(64.dp),
                    tint = Color.White
                )
                Text(
                    text = stories[currentPage].timestamp,
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                )
            }

            // Its click calls onCloseStories and drops the returned Boolean.
            IconButton(
                onClick = { onCloseStories() },
                modifier = Modifier.padding(end = 16.dp)
            ) {}
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Draws one equal-width segment per story, with 6 dp between segments. Segments up to
            // and including the current page are white, so with five stories on page 2 the first
            // three are filled. Each segment is either filled or empty; none shows progress within
            // a story.
            stories.forEachIndexed { i, _ ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(3.dp)
                        .background(
                            if (i <= currentPage) Color.White else indicatorTransparent,
                            RoundedCornerShape(2.dp)
                        )
                )
            }
        }

        // Extends the gradient background 64 dp below the progress bars.
        Spacer(modifier = Modifier.height(64.dp))
    }
}

/**
 * Stacks the zooming image under a bottom gradient that carries the title and a pulsing action
 * hint.
 */
@Composable
private fun StoryItem(
    story: Story
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Zooms by 15 percent over story.duration milliseconds, the same span the page timer
        // counts while not paused.
        ZoomingImage(
            imageUrl = story.img.cropImage,
            initialScale = 1.0f,
            targetScale = 1.15f,
            durationMillis = story.duration.toInt()
        )
        // Aligned to the bottom and sized to its content, so the gradient fades from clear to dark
        // across the text area only.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(Brush.verticalGradient(listOf(transparent, blackTransparent)))
        ) {
            Spacer(modifier = Modifier.height(60.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Text(
                    text = story.title,
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4
                )
                Spacer(modifier = Modifier.height(6.dp))
                // Runs for as long as this item stays composed, independent of the story timer.
                val infinitePulse = rememberInfiniteTransition()
                // Grows from 1 to 1.05 and back in Reverse mode, so one full grow-and-shrink cycle
                // takes 1600 ms.
                val scale by infinitePulse.animateFloat(
                    initialValue = 1f,
                    targetValue = 1.05f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(1000 - 200, easing = FastOutSlowInEasing), // 800ms total
                        repeatMode = RepeatMode.Reverse
                    )
                )

                // scale is a drawing transform, so the pulse enlarges the row on screen without
                // changing the layout around it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .scale(scale),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.stories_up),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.White
                    )
                    Text(
                        text = stringResource(R.string.story_action),
                        color = Color.White
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}


/**
 * Parameters are only read when the animation is set up: initialScale on first composition, and
 * the target and duration when the effect starts.
 */
@Composable
fun ZoomingImage(
    imageUrl: String,
    initialScale: Float = 1f,
    targetScale: Float = 1.2f,
    durationMillis: Int = 10000
) {
    // Remembered so the current scale survives recomposition; initialScale is ignored after the
    // first composition.
    val animatedScale = remember { Animatable(initialScale) }

    // Keyed on Unit, so the zoom plays once each time this composable enters composition, and a
    // new imageUrl or duration does not restart it.
    LaunchedEffect(Unit) {
        animatedScale.animateTo(
            targetValue = targetScale,
            animationSpec = tween(durationMillis = durationMillis, easing = LinearOutSlowInEasing)
        )
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = rememberAsyncImagePainter(imageUrl),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    scaleX = animatedScale.value
                    scaleY = animatedScale.value
                    transformOrigin = androidx.compose.ui.graphics.TransformOrigin.Center
                },
            contentScale = ContentScale.Crop
        )
    }
}
