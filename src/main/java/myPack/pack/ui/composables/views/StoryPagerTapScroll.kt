/*
 * Turns a tap into story navigation: the left half of the screen steps back one page, stopping at
 * the first, and the right half steps forward or, on the last story, closes the stories.
 */
package myPack.pack.ui.composables.views

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.story.Story

suspend fun StoryPagerTapScroll(
    tapOffset: Offset,
    screenWidth: Int,
    pagerState: PagerState,
    stories: ApiResult<List<Story>>,
    onCloseStories: () -> Unit,
) {
    if (tapOffset.x < screenWidth / 2) {
        if (pagerState.currentPage > 0) {
            pagerState.scrollToPage(pagerState.currentPage - 1)
        }
    } else {
        // With three loaded stories, a right-half tap on page 2 closes them.
        if (pagerState.currentPage < (stories as ApiResult.Success<List<Story>>).value.size - 1) {
            pagerState.scrollToPage(pagerState.currentPage + 1)
        } else {
            onCloseStories()
        }
    }
}
