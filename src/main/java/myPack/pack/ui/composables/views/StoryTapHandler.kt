package myPack.pack.ui.composables.views

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.story.Story

/**
 * Tap handling for the story pager: holding pauses the timer, a tap on the right half goes forward
 * and on the left half goes back; a hold of 300 ms or more does not turn the page.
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
                // Pauses while held; only a release within 300 ms turns the page.
                StoryPressPauseHandler(offset, isPaused, p1, coroutineScope, pagerState, stories) { onCloseStories() }
            },
        )
    }
}
