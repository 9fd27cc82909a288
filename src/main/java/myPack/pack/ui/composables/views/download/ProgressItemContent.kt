/*
 * Shows a loading spinner as a full-width lazy-list item of fixed height.
 */
package myPack.pack.ui.composables.views.download

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.ProgressItemContent() {
    // Padding comes after height, so the 16 dp top and bottom fall inside the 250 dp, leaving 218
    // dp where the spinner sits.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(250.dp)
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The spinner's own Center alignment overrides the box's TopStart default.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colorScheme.primaryContainer
        )
    }
}
