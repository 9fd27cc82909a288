package myPack.pack.ui.composables.views.home

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import lambdas.ItemKeyLambda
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
            item { StartSpacer() }
            // Keys come from ItemKeyLambda over the same list, so programs keep their item state
            // across reorders; keys must stay unique within the row.
            items(
                count = programs.size,
                // item keys come from the program list, mode 4
                key = ItemKeyLambda(programs, 4)
            ) { ProgramsRowItem(it,  programs, width, context, onProgramCard) }
            item { EndSpacer() }
        }
}
