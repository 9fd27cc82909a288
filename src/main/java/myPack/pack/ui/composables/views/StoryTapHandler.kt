package myPack.pack.ui.composables.views

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.story.Story

/**
 * Tap handling for the story pager: holding pauses the timer, a tap on the right half goes forward
 * and on the left half goes back.
 */
class StoryTapHandler(
    private val isPaused: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val stories: ApiResult<List<Story>>,
    private val onCloseStories: () -> Boolean
) : suspend (PointerInputScope) -> Unit {
    /**
     * Touching inputs only through constructor values, so a new instance is needed whenever the
     * pager or list changes.
     */
    override suspend fun invoke(p1: PointerInputScope) = with(p1) {
        detectTapGestures(
            onPress = { offset ->
                // pause the story while the finger is down
                isPaused.value = true
                val released = tryAwaitRelease()
                isPaused.value = false

                if (released) {
                    // Assumes the caller only builds this handler for a Success result; any other
                    // type throws a ClassCastException here.
                    val storyList = (stories as ApiResult.Success<List<Story>>).value
                    val isRight = offset.x > size.width / 2
                    coroutineScope.launch {
                        // Reads currentPage when the coroutine runs, not when the tap landed.
                        val nextPage = pagerState.currentPage + if (isRight) 1 else -1
                        if (nextPage in storyList.indices) {
                            pagerState.animateScrollToPage(nextPage)
                        } else if (nextPage >= storyList.size) {
                            onCloseStories()
                        }
                    }
                }
            },
        )
    }
}
