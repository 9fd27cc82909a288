/*
 * Shows the story at index as a StoryCard. A click reports that index to onStoryClick.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.story.Story
import myPack.pack.ui.composables.customViews.StoryCard

@Composable
fun LazyItemScope.StoriesRowItem(
    index: Int,
    stories: ApiResult<List<Story>>,
    onStoryClick: (Int) -> Unit
) {
    // The cast throws unless stories is a Success, and the index must be in range.
    val story = (stories as ApiResult.Success<List<Story>>).value[index]
    StoryCard(story) { onStoryClick(index) }
}
