package myPack.pack.ui.composables.views.home

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import myPack.pack.data.model.podcast.RadioPrograms

/**
 * Emits a start spacer, one item per program, then an end spacer, so a list of n programs produces
 * n + 2 lazy items.
 */
class ProgramsRowContent (
    val width: Double,
    val programs: List<RadioPrograms>,
    val context: Context,
    val onProgramCard: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) =
        with(scope) {
            item { Spacer(modifier = Modifier.width(4.dp)) }
            // Keys are the programs' node ids, so programs keep their item state across reorders;
            // keys must stay unique within the row.
            items(
                count = programs.size,
                key = { index -> programs[index].node_id }
            ) { ProgramsRowItem(it,  programs, width, context, onProgramCard) }
            item { Spacer(modifier = Modifier.width(4.dp)) }
        }
}
