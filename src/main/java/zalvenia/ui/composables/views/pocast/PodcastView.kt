/*
 * Shows the podcast screen from two view-model result streams: an error message if either load
 * failed, a centered spinner while either is still loading, and, once both succeed, a lazy list
 * with a programs header, a program section, a list title and one row per podcast. The view model
 * and shared state providers are passed down to those rows.
 */
package zalvenia.ui.composables.views.pocast

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import lambdas.PodcastItemLambda
import lambdas.PodcastListTitleLambda
import lambdas.PodcastSectionHeaderLambda
import lambdas.ProgramsHeaderLambda
import myPack.pack.R
import zalvenia.data.ApiResult
import zalvenia.data.model.podcast.Podcasts
import zalvenia.data.model.podcast.RadioPrograms
import zalvenia.infrastructure.viewModels.MainViewModel
import zalvenia.ui.composables.customViews.ErrorView

@Composable
fun PodcastView(viewModel: MainViewModel) = Box(Modifier.fillMaxSize()) {
    val programs = viewModel.programsState.collectAsState().value
    val podcasts = viewModel.podcastsState.collectAsState().value

    // Failure takes precedence over Loading, so one failed request shows the error even while the
    // other is still pending.
    if (programs == ApiResult.Failure || podcasts == ApiResult.Failure)
        ErrorView(stringResource(R.string.retrofit_error), Modifier
            .width(250.dp)
            .align(Alignment.Center))
    else {
        // The spinner branch below runs whenever either result is still Loading.
        if (programs != ApiResult.Loading && podcasts != ApiResult.Loading) {
            if (programs is ApiResult.Success<*> && podcasts is ApiResult.Success<*>) {
                // Programs must hold a List, though its element type is not checked here, and
                // podcasts must hold a Podcasts, or the cast throws.
                val programs = programs.value as List<RadioPrograms>
                val podcasts = (podcasts.value as Podcasts).data

                val programsProgressProvider = viewModel.programsProgressBar.collectAsState()
                // Null until the flow's first emission.
                val playerMediaDataProvider  = viewModel.playerMediaData.collectAsState(initial = null)
                val serviceStateProvider     = viewModel.serviceState.collectAsState()

                val cfg = LocalConfiguration.current
                LazyColumn(Modifier.fillMaxSize()) {
                    item { ProgramsHeaderLambda() }
                    item {
                        PodcastSectionHeaderLambda(
                            programs, viewModel, cfg,
                            programsProgressProvider
                        )
                    }
                    item {
                        PodcastListTitleLambda()
                    }
                    // Keys come from node_id, so each podcast's node_id must be unique, because a
                    // duplicate key makes LazyColumn throw; each row gets only its index and reads
                    // its own entry from podcasts.
                    items(
                        podcasts.size,
                        key = { podcasts[it].node_id }
                    ) {
                        PodcastItemLambda(viewModel, podcasts, playerMediaDataProvider, serviceStateProvider, it)
                    }
                }
            }
        }
        else {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
