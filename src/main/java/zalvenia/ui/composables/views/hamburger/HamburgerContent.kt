/*
 * Builds the scrollable drawer body by walking every HamburgerItem entry in declaration order,
 * drawing an expandable section or a single tappable row for each, then the footer. Each
 * expandable section keeps its own open flag in remembered state, and its child data comes from
 * getDataExpandableData, which receives a callback that runs drawerAction and then collapses that
 * section. Single rows call the item's onClick with navController and then run drawerAction.
 */
package zalvenia.ui.composables.views.hamburger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import zalvenia.infrastructure.viewModels.MainViewModel

@ExperimentalMaterialApi
@Composable
fun HamburgerContent(
    navController: NavHostController,
    drawerAction: () -> Unit,
    viewModel: MainViewModel
) {
    Column(
        modifier = Modifier
            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Read once and shared by the expandable data builder and the footer.
        val context = LocalContext.current

        // The remember calls in this loop are matched by call position, so each section keeps its
        // own flag only while the enum's order and expandable flags stay the same.
        HamburgerItem.values().forEach { item ->
            if (item.expandable) {
                // Starts false, so every section is collapsed on first composition.
                val state = remember { mutableStateOf(false) }
                // Runs the drawer action and collapses this section
                val dismissExpanded: () -> Unit = remember(drawerAction) {
                    {
                        // Runs drawerAction first, then resets the flag, so if this content stays
                        // composed the section reappears collapsed.
                        drawerAction()
                        state.value = false
                    }
                }
                val data = getDataExpandableData(
                    context,
                    navController,
                    item,
                    viewModel,
                    dismissExpanded,
                )
                // Passing a getter rather than the Boolean moves the state read into
                // ExpandableContainer, where the value is actually used.
                val expanded = remember { { state.value } }

                // The onClick flips the flag: a collapsed section (false) opens on the first tap
                // and closes on the next.
                ExpandableContainer(
                    titleRes = item.stringResId,
                    data = data,
                    onClick = remember { { state.value = !state.value } },
                    visibilityProvider = expanded
                )
            } else {
                // The title is the item's string resource, uppercased; the remembered handler
                // navigates before running drawerAction and is rebuilt when the item,
                // navController or drawerAction changes.
                SingleItem(
                    title = stringResource(item.stringResId).uppercase(),
                    isNewItem = item.isNewFeature,
                    onClick = remember(item, navController, drawerAction) {
                        {
                            item.onClick(navController)
                            drawerAction()
                        }
                    }
                )
            }
        }

        // Placed inside the scrolling column after all items, so the footer scrolls with them.
        HamburgerFooter(context)
    }
}
