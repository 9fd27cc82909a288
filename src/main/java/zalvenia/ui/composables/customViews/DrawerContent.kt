/*
 * Picks the drawer's contents from the view model's drawer state: the hamburger menu for DRAWER,
 * the player for PLAYER, and an empty full-width box for any other value.
 */
package zalvenia.ui.composables.customViews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import zalvenia.infrastructure.viewModels.DrawerState
import zalvenia.infrastructure.viewModels.MainViewModel
import zalvenia.ui.composables.views.hamburger.HamburgerView
import zalvenia.ui.composables.views.player.PlayerView

@Composable
fun DrawerContent(
    viewModel: MainViewModel,
    navController: NavHostController,
    closeDrawer: () -> Unit
){
    // collectAsState re-runs this choice each time the state flow emits, so the drawer swaps views
    // without being reopened.
    when(viewModel.drawerState.collectAsState().value){
        DrawerState.DRAWER -> HamburgerView(closeDrawer, navController, viewModel)
        DrawerState.PLAYER -> PlayerView(closeDrawer, viewModel)
        else -> Box(Modifier.fillMaxWidth())
    }
}
