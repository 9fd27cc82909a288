/*
 * Renders a tinted three-dot icon button that opens a dropdown listing the given podcast actions,
 * one item per action in list order. Whether the menu is open lives in remembered local state: the
 * button sets it to true, and dismissing the menu or clicking an item sets it to false. A click
 * closes the menu first, then runs that action's perform in a coroutine scope remembered with this
 * composable.
 */
package myPack.pack.ui.composables.views.pocast

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import myPack.pack.R
import myPack.pack.ui.uiData.PodcastAction

@Composable
fun PodcastActionMenu(
    actions: List<PodcastAction>,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onPrimary,
) {
    val (expanded, onExpandChange) = remember { mutableStateOf(false) }
    // This scope is cancelled when the composable leaves composition, which also cancels any
    // action still running.
    val scope = rememberCoroutineScope()
    IconButton(
        onClick = {
            onExpandChange(true)
        },
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(id = R.drawable.baseline_more_vert_24),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = color
        )
    }
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = {
            onExpandChange(false)
        },
        modifier = Modifier.wrapContentWidth()
    ) {
        // An empty list still lets the button open a menu with no items.
        actions.forEach { action ->
            DropdownMenuItem(
                text = { PodcastActionItemContent(action = action).invoke() },
                onClick = {
                    onExpandChange(false)
                    scope.launch {
                        action.perform()
                    }
                }
            )
        }
    }
}
