/*
 * Stacks the contact, frequency and social sections in one vertically scrolling column, separated
 * by dividers in the theme's secondary color.
 */
package myPack.pack.ui.composables.views.contact

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The station's address and phones, its FM frequencies and its social links.
 */
@Composable
fun ContactView() {
    // verticalScroll comes before padding, so the 12dp side padding belongs to the scrolled
    // content and the whole width scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ContactColumn()
        // Each divider has 20dp of space above and below it.
        HorizontalDivider(Modifier.padding(vertical = 20.dp), color = MaterialTheme.colorScheme.secondary)
        FrequenciesColumn()
        HorizontalDivider(Modifier.padding(vertical = 20.dp), color = MaterialTheme.colorScheme.secondary)
        SocialRow()
    }
}
