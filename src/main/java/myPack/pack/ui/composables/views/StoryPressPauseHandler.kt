package myPack.pack.ui.composables.views

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.story.Story

suspend fun PressGestureScope.StoryPressPauseHandler(
    offset: Offset,
    isPaused: MutableState<Boolean>,
    tapScope: PointerInputScope,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    stories: ApiResult<List<Story>>,
    onCloseStories: () -> Unit,
) {
    val tapOffset = offset
    val downTime = System.currentTimeMillis()
    // Paused from press until release, so a long press holds the story and a tap pauses it only
    // briefly.
    isPaused.value = true
    val released = tryAwaitRelease()
    isPaused.value = false

    val pressDuration = System.currentTimeMillis() - downTime
    // Presses shorter than 300 ms count as taps that change page; longer presses only pause while
    // held; a press the pager takes for a swipe is cancelled and is no tap.
    val isClick = released && pressDuration < 300L

    if (isClick) {
        // It's a tap
        val screenWidth = tapScope.size.width
        // Scrolling is launched in the outer scope, so the gesture handler returns without waiting
        // for the page change.
        coroutineScope.launch {
            StoryPagerTapScroll(
                tapOffset = tapOffset,
                screenWidth = screenWidth,
                pagerState = pagerState,
                stories = stories,
                onCloseStories = onCloseStories
            )
        }
    }
}
