/*
 * Shows one PodcastAction as a single row: its icon resource on the left, then its title string,
 * both tinted with the theme's onPrimary color. The action is passed in at construction, and the
 * instance itself is the composable lambda, so it can be handed anywhere a @Composable () -> Unit
 * slot is expected.
 */
package myPack.pack.ui.composables.views.pocast

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import myPack.pack.ui.uiData.PodcastAction

class PodcastActionItemContent(
    private val action: PodcastAction,
) : @Composable () -> Unit {
    /**
     * Composable item for a [PodcastAction].
     */
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description leaves the icon out of accessibility semantics, so only
            // the title text is announced.
            Icon(
                painter = painterResource(action.iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onPrimary,
            )
            Spacer(Modifier.width(8.dp))
            // The title is resolved from the action's string resource on each composition.
            Text(
                text = stringResource(action.titleRes),
                color = MaterialTheme.colorScheme.onPrimary,
            )
        }
    }
}
