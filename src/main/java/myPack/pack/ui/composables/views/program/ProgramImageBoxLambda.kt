/*
 * Draws a program's image sized to the width its enclosing constrained box allows. The box scope
 * supplies the width, and the program supplies the image link.
 */
package myPack.pack.ui.composables.views.program

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import myPack.pack.data.model.podcast.RadioPrograms

class ProgramImageBoxLambda(
    private val program: RadioPrograms,
) {
    @Composable
    operator fun invoke(
        boxWithConstraintsScope: BoxWithConstraintsScope,
    ) {
        // The width is taken once, on first composition
        val maxWidth =
            remember {
                // Remember has no keys, so if the box later gets a different maxWidth, the image
                // keeps its first width.
                boxWithConstraintsScope.maxWidth
            }
        ProgramImage(
            maxWidth = maxWidth,
            image = program.image.link,
        )
    }
}
