/*
 * Shows the history screen: a row for choosing the hour, a divider, then the song list. Both the
 * row and the list draw from HistoryViewModel flows. TimeRow's buttons call back into that same
 * view model, so the screen redraws from whatever the flows emit next.
 */
package myPack.pack.ui.composables.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import myPack.pack.ui.composables.views.player.SongsColumn
import myPack.pack.ui.composables.views.player.TimeRow
import myPack.pack.ui.viewModels.HistoryViewModel

/**
 * Vista con el selector de hora y la lista de canciones del historial.
 */
@Composable
fun MusicListView() {
    val viewModel = hiltViewModel<HistoryViewModel>()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. The State
    // objects are passed down unread, so value reads and recompositions happen in TimeRow and
    // SongsColumn, not in this function.
    val state = viewModel.historyChannel.collectAsStateWithLifecycle()
    val timeState = viewModel.timeSliderState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember keeps each lambda instance across recompositions, so TimeRow receives stable
        // callbacks and is not recomposed just because new lambdas were created.
        TimeRow(
            timeState,
            remember { { viewModel.getActualHour() } },
            remember { { viewModel.decreaseSliderTime() } },
            remember { { viewModel.increaseSliderTime() } }
        )

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp),
            color = MaterialTheme.colorScheme.secondary
        )

        SongsColumn(
            state,
            true
        )
    }
}
