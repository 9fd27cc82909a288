/*
 * Draws one program as a tappable rounded card in the theme's secondary colors and reports
 * programId through onClick when tapped. Its inner content comes from ProgramCardContent and runs
 * inside a BoxWithConstraints that fills the card.
 */
package myPack.pack.ui.composables.views.pocast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ProgramCard(
    onClick: (String) -> Unit,
    imageUrl: String,
    title: String,
    author: String,
    programId: String
) {
    val colorScheme: ColorScheme = MaterialTheme.colorScheme

    // Enabled and disabled states get the same colors, so the card looks the same either way.
    Card(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                onClick(programId)
            },
        shape = RoundedCornerShape(8.dp),
        colors = CardColors(
            containerColor = colorScheme.secondary,
            contentColor = colorScheme.onSecondary,
            disabledContainerColor = colorScheme.secondary,
            disabledContentColor = colorScheme.onSecondary
        )
    ) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(),
        ) {
            // ProgramCardContent returns a function, which is invoked here with this
            // BoxWithConstraints scope so it can read the card's constraints.
            ProgramCardContent(imageUrl = imageUrl, title = title, author = author).invoke(this)
        }
    }
}
