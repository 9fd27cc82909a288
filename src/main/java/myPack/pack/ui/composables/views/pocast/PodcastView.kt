/*
 * Shows the radio programs from the main UI state as a spinner while loading, an error message on
 * failure, or a two-column grid of cards on success. PodcastView reads mainUiState.value.programs
 * and passes a successful result to ProgramsGrid. ProgramsGrid makes one card per program and
 * passes onProgramCard down, so a tap reports that program's node_id. Two spacer items close the
 * grid, and their spans depend on how much of the last row is still free.
 */
package myPack.pack.ui.composables.views.pocast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.podcast.RadioPrograms
import myPack.pack.ui.composables.customViews.ErrorView
import myPack.pack.ui.composables.views.hamburger.PresenterNameFormatter
import myPack.pack.ui.uiData.MainUiState

@Composable
fun PodcastView(
    mainUiState: State<MainUiState>,
    onProgramCard: (String) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Reading the state's value here makes this view recompose when programs changes. In the
        // Success branch, the smart cast lets programs go to ProgramsGrid as ApiResult.Success.
        when (val programs = mainUiState.value.programs) {
            is ApiResult.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colorScheme.primaryContainer
                )
            }
            is ApiResult.Failure -> {
                ErrorView(
                    text = stringResource(R.string.retrofit_error),
                    modifier = Modifier
                        .width(250.dp)
                        .align(Alignment.Center)
                )
            }
            is ApiResult.Success -> {
                ProgramsGrid(
                    programs = programs,
                    onProgramCard = onProgramCard
                )
            }
        }
    }
}

@Composable
fun ProgramsGrid(
    programs: ApiResult.Success<List<RadioPrograms>>,
    onProgramCard: (String) -> Unit,
) {
    // The context builds the presenter formatter below and is the key that decides when that
    // formatter is rebuilt.
    val context = LocalContext.current

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Each program becomes its own item one column wide, so the cards fill the two columns in
        // pairs, left to right.
        programs.value.forEach { program ->
            item(span = ::singleLineSpan) {
                val uid = program.node_id
                val url = program.image.link
                val title = program.title

                // remember keeps one formatter across recompositions and builds a new one only
                // when context changes.
                val presenter = remember(context) {
                    PresenterNameFormatter(context)
                }
                // The formatter is the transform for each presenter, and the results are joined
                // with commas; a program with no presenters gives an empty author string.
                val presentedBy = program.presenters.joinToString(separator = ", ", transform = presenter)

                ProgramCard(
                    onClick = onProgramCard,
                    imageUrl = url,
                    title = title,
                    author = presentedBy,
                    programId = uid
                )
            }
        }


        // This spacer takes whatever columns are left on the last row. With 3 programs the third
        // card sits alone in row two, so maxCurrentLineSpan is 1 and the spacer fills the right
        // column. With 4 programs the row is full, so the spacer starts a new row with span 2.
        item(span = ::currentLineSpan) {
            PodcastGridSmallSpacer()
        }

        // The previous item always fills out its row, so this spacer starts a fresh row where
        // maxCurrentLineSpan is 2 and spans the full width.
        item(span = ::fullLineSpan) {
            PodcastGridLargeSpacer()
        }
    }
}

private fun singleLineSpan(scope: LazyGridItemSpanScope) =
    GridItemSpan(1)

private fun currentLineSpan(scope: LazyGridItemSpanScope) =
    GridItemSpan(scope.maxCurrentLineSpan)

private fun fullLineSpan(scope: LazyGridItemSpanScope) =
    GridItemSpan(scope.maxCurrentLineSpan)
