/*
 * Builds a card body that stacks a full-width image above a padded row holding a discount date
 * label and a more-info button. The caller's onClick goes only to that button, so the image itself
 * does not react to taps. The date shown is the coming Wednesday, or today when today is a
 * Wednesday.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import myPack.pack.R

/**
 * Declared on ColumnScope, so it can only be called from inside a Column's content block.
 */
@Composable
fun ColumnScope.DiscountCodeCardContent(
    onClick: () -> Unit
) = Column (
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    Image(
        painter = painterResource(R.drawable.helios_small),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )
    // SpaceBetween places the date text at the start and the button at the end. The date is
    // computed once, when the row first composes, and kept across recompositions; for example, a
    // first composition on a Thursday yields the Wednesday six days later.
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 6.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Next Wednesday, or today if it is Wednesday
        val date = remember { LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.WEDNESDAY)) }
        // The label is capped at half the row width, which leaves the other half for the button.
        DiscountTextSmall(date, Modifier.fillMaxWidth(0.5f))
        ShowMoreInfoButton(onClick)
    }
}
