/*
 * Draws one clickable program card sized from a caller-given width, with its inner content
 * delegated to ProgramCardContentLambda.
 */
package zalvenia.ui.composables.views.pocast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lambdas.ProgramCardContentLambda
import zalvenia.ui.theme.darkWhite

@Composable
fun ProgramCard(
    onClick: () -> Unit,
    id: String,
    imageUrl: String,
    title: String,
    cardWidth: Double,

    programsProgressProvider: () -> String
) {
    // Height is always 50 dp more than the width, so a cardWidth of 100.0 gives a 100 by 150 dp
    // card.
    val modifier = Modifier
        .width(cardWidth.dp)
        .height((50 + cardWidth).dp)

    // The whole card surface triggers onClick, not just its content.
    Card(
        shape           = RoundedCornerShape(8.dp),
        backgroundColor = darkWhite,
        modifier        = modifier.clickable { onClick() }
    ) {
        ProgramCardContentLambda(programsProgressProvider, id, imageUrl, cardWidth, title)
    }
}
