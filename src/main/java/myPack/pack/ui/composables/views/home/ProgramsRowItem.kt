/*
 * Draws one program card in a row, sized to the given width in dp. It reads the id, image link,
 * title and presenters of the program at index. Each presenter goes through a formatter and the
 * results are joined into one line. ProgramCard receives that line together with the click
 * callback and the id.
 */
package myPack.pack.ui.composables.views.home

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import myPack.pack.data.model.podcast.RadioPrograms
import myPack.pack.ui.composables.views.hamburger.PresenterNameFormatter
import myPack.pack.ui.composables.views.pocast.ProgramCard

@Composable
fun LazyItemScope.ProgramsRowItem(index: Int, list: List<RadioPrograms>, width: Double, context: Context,  onProgramCard:  (itemId: String) -> Unit
) {

    Box(
        modifier = Modifier.width(width.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The index must be inside the list, or this lookup throws.
        val itemId = list[index].node_id
        val image = list[index].image.link
        val title = list[index].title
        val presenters = list[index].presenters
        // formats each presenter's name, mode 1
        val formatter = remember(context) { PresenterNameFormatter(context, 1) }
        // For two presenters, the text is the two formatted names with ", " between them. An empty
        // presenter list gives an empty string.
        ProgramCard(onProgramCard, image, title, presenters.joinToString(", ", transform = formatter), itemId)
    }
}
