/*
 * Switches the channel screen on viewModel.channelsState: a centered spinner while loading, a
 * fixed error message on failure and, on success, the channel grid fed a filtered, reversed copy
 * of the result.
 */
package zalvenia.ui.composables.views.channel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import myPack.pack.R

import zalvenia.data.ApiResult
import zalvenia.data.model.channel.Channel
import zalvenia.infrastructure.viewModels.MainViewModel
import zalvenia.ui.composables.customViews.ErrorView

@Composable
fun MusicChannelsView(viewModel: MainViewModel) {
    // The box fills the screen with top-start alignment, which the grid uses; the spinner and the
    // error view override it to center themselves.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Collecting the flow here recomposes this box whenever the API result changes.
        val state = viewModel.channelsState.collectAsState()
        when (state.value) {
            is ApiResult.Loading -> {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            is ApiResult.Failure -> {
                // The text is always the same string resource, whatever the failure holds, and the
                // view is capped at 250 dp wide.
                ErrorView(
                    errorMessage = stringResource(R.string.retrofit_error),
                    modifier = Modifier
                        .width(250.dp)
                        .align(Alignment.Center),
                )
            }
            is ApiResult.Success -> {
                // Leaves out the channel with node id 11617 and shows the rest in reverse order
                ChannelsGrid({
                    (state.value as ApiResult.Success<List<Channel>>).value
                        .filter { it.node_id != 11617 }
                        .reversed()
                }, viewModel)
            }
        }
    }
}
