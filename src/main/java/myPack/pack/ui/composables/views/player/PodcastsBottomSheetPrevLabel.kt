/*
 * Section header in the podcasts bottom sheet that shows the prev_podcasts string with 16 dp
 * padding, in onSecondary color at 17 sp medium weight.
 */
package myPack.pack.ui.composables.views.player

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import myPack.pack.R

@Composable
fun LazyItemScope.PodcastsBottomSheetPrevLabel() {
    // maxLines = 1 with Ellipsis keeps the header on one line: a string longer than the row width
    // is cut and ends in an ellipsis rather than wrapping and pushing later items down.
    Text(
        modifier = Modifier.padding(16.dp),
        text = stringResource(id = R.string.prev_podcasts),
        color = MaterialTheme.colorScheme.onSecondary,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
