/*
 * Shows one radio program's screen, based on the programs result held in the main UI state. It
 * shows a centred spinner while loading, a centred error on failure, and the program's info view
 * once the list has loaded. The program is found by matching its node id with programId, and the
 * player states and both callbacks pass through unchanged.
 */
package myPack.pack.ui.composables.views.program

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.composables.customViews.ErrorView
import myPack.pack.ui.uiData.MainUiState

/**
 * Reading mainUiState.value during composition makes this recompose when the programs result
 * changes; for example, Loading then Success replaces the spinner with the info view.
 */
@Composable
fun ProgramView(
    programId: String,
    mainUiState: State<MainUiState>,
    serviceState: State<MusicServiceState?>,
    playerMediaDataState: State<PlayerMediaItemModel>,
    onPodcast: (item: PlayerMediaItemModel) -> Unit,
    onShowPodcastInfo: (selectedPodcastModel: Podcast) -> Unit,
) {
    // TopStart is only the default; the spinner and the error views override it with their own
    // align.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        when (val prograApiResult = mainUiState.value.programs) {
            is ApiResult.Loading -> CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = MaterialTheme.colorScheme.primaryContainer,
            )

            is ApiResult.Failure -> ErrorView(
                text = stringResource(R.string.retrofit_error),
                modifier = Modifier
                    .width(250.dp)
                    .align(Alignment.Center),
            )

            is ApiResult.Success -> {
                // An unknown program id is shown as an error
                prograApiResult.value.firstOrNull { it.node_id == programId }?.let { program ->
                    ProgramInfoView(
                        program = program,
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.TopCenter),
                        mainUiState = mainUiState,
                        serviceState = serviceState,
                        playerMediaDataState = playerMediaDataState,
                        onPodcast = onPodcast,
                        onShowPodcastInfo = onShowPodcastInfo,
                    )
                } ?: ErrorView(
                    text = stringResource(R.string.retrofit_error),
                    modifier = Modifier
                        .width(250.dp)
                        .align(Alignment.Center),
                )
            }
        }
    }
}
