/*
 * Renders a vertical snapping wheel of strings and reports the middle row's string to a
 * PickerState. Blank rows are added above and below the range so that its first and last items can
 * reach the middle. The list's first visible index is then also the index into range of the chosen
 * item, and a coroutine turns changes of that index into choices for the state's collector.
 */
package myPack.pack.ui.composables.customViews.picker

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The state is remembered once per call site, so the picker keeps the same PickerState across
 * recompositions.
 */
@Composable
fun rememberPickerState(): PickerState = remember { PickerState() }

/**
 * A wheel of [range] showing [lastIndex] rows (odd) that snaps to a row; the middle row is the
 * choice and goes into [state]'s selectedItem.
 */
@Composable
fun NumberPicker(
    range: List<String>,
    state: PickerState,
    modifier: Modifier = Modifier,
    lastIndex: Int = 3,
    contentModifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle.Default,
    selectedTextColor: Color = MaterialTheme.colorScheme.onPrimary
) {
    // With the default of 3 rows, padding is 1: one blank row above and one below the range,
    // rebuilt only when range or padding change.
    val padding = lastIndex / 2
    val rows = remember(range, padding) { List(padding) { "" } + range + List(padding) { "" } }
    val listState = rememberLazyListState()
    LaunchedEffect(listState, range) {
        // Snapping rests a row at the top, so a top index i puts range[i] in the middle row. The
        // index is clamped to the range, and a repeat of the same string is dropped before the
        // collector sees it; the effect restarts when range changes.
        snapshotFlow { listState.firstVisibleItemIndex }
            .map { index -> range[index.coerceIn(0, range.lastIndex)] }
            .distinctUntilChanged()
            .collect(PickerSelectionCollector(state))
    }
    val rowHeight = 48.dp
    // Height is 48dp times the row count, e.g. 144dp for 3 rows, so exactly that many rows fit.
    LazyColumn(
        modifier = modifier.height(rowHeight * lastIndex),
        state = listState,
        flingBehavior = rememberSnapFlingBehavior(lazyListState = listState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        items(rows.size) { index ->
            Box(modifier = Modifier.height(rowHeight), contentAlignment = Alignment.Center) {
                // Reading firstVisibleItemIndex here recomposes each row as the wheel scrolls;
                // only the middle row gets the full color, the others 40% alpha.
                val selected = index - padding == listState.firstVisibleItemIndex
                Text(
                    text = rows[index],
                    modifier = contentModifier,
                    style = textStyle,
                    color = if (selected) selectedTextColor else selectedTextColor.copy(alpha = 0.4f),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }
    }
}
