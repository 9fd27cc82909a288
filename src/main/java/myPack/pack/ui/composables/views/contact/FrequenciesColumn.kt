/*
 * Lists the entries of Frequencies as city and frequency rows under a bold heading. A text button
 * below toggles between the first five rows and all of them.
 */
package myPack.pack.ui.composables.views.contact

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import myPack.pack.R
import myPack.pack.utils.Frequencies

/**
 * The FM frequencies by city; the list is folded until "show more" is tapped.
 */
@Composable
fun FrequenciesColumn() {
    // This is plain remember, so the list folds again whenever the column leaves composition.
    val expanded = remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.frequencies),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // take doesn't fail on a short list: with 12 entries the folded view shows 5, with 3 it
        // shows all 3, and the button is shown either way.
        val all = Frequencies.entries
        (if (expanded.value) all else all.take(FOLDED_COUNT)).forEach { entry ->
            Row(modifier = Modifier.fillMaxWidth()) {
                // The city takes weight(1f), which pushes the frequency to the right edge.
                Text(entry.city, Modifier.weight(1f), color = MaterialTheme.colorScheme.onPrimary, fontSize = 13.sp)
                Text(entry.frequency, color = MaterialTheme.colorScheme.onPrimary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            }
        }
        // The label follows the state: collapse while expanded, show more while folded.
        TextButton(onClick = { expanded.value = !expanded.value }) {
            Text(
                text = stringResource(if (expanded.value) R.string.collapse else R.string.show_more),
                color = MaterialTheme.colorScheme.primaryContainer
            )
        }
    }
}

private const val FOLDED_COUNT = 5
