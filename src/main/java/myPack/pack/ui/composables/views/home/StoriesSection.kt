/*
 * Shows the home screen's stories row only after stories load successfully. Loading and Failure
 * render nothing, so no title or row appears for those states. On success, it wraps a LazyRow of
 * StoriesRowItem entries in a HomeSection whose action calls onStoryClick(0). Each item gets its
 * index and the whole Success result, and reports clicks by index.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.story.Story

@Composable
fun StoriesSection(
    storyState: State<ApiResult<List<Story>>>,
    onStoryClick: (storyIndex: Int) -> Unit
) {
    // Reading storyState.value here makes this composable recompose on every state change, and the
    // local val allows smart-casting in the branches.
    val storiesState = storyState.value
    when(storiesState){
        is ApiResult.Failure -> {}
        is ApiResult.Loading -> {}
        is ApiResult.Success -> {
            val storiesCaption = stringResource(id = R.string.stories)
            // The header action always passes index 0, so it opens the first story. It is
            // remembered per onStoryClick.
            val action = remember(onStoryClick) {
                { onStoryClick(0) }
            }

            HomeSection(
                title = storiesCaption,
                action = action
            ) {
                // The row builder is keyed on the Success instance and the callback, so a new
                // result rebuilds it. Because itemsIndexed gets no key, items are identified by
                // position.
                val storiesRowContent = remember<LazyListScope.() -> Unit>(storiesState, onStoryClick) {
                    {
                        itemsIndexed(storiesState.value) { index, _ ->
                            StoriesRowItem(index, storiesState, onStoryClick)
                        }
                    }
                }
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = storiesRowContent
                )
            }


        }
    }
}
