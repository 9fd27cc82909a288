/*
 * Builds the NavHost that maps each Destinations route to its screen, starting at home. Home gets
 * a lambda that navigates by destination string, and Contact gets showConsent. No composable
 * exists for Destinations.hamburger, so only the bottom bar's onClick handles it.
 */
package zalvenia.ui.composables.navigation

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.accompanist.pager.ExperimentalPagerApi
import zalvenia.infrastructure.viewModels.MainViewModel

@Composable
@ExperimentalPagerApi
@ExperimentalMaterialApi
@ExperimentalAnimationApi
fun Navigation(navController: NavHostController, viewModel: MainViewModel, modifier: Modifier = Modifier, showConsent: () -> Unit) {
    NavHost(navController, startDestination = Destinations.home, modifier) {
        composable(Destinations.home) { Home(viewModel) { destination -> navigate(destination, navController) } }
        // News takes an optional tabName query argument that defaults to TabItem.LATEST.tabName,
        // and the elvis fallback below repeats that default when the arguments or value are null.
        composable(route = Destinations.news + "?tabName={tabName}", arguments = listOf(navArgument("tabName") {
            defaultValue = TabItem.LATEST.tabName
        })) { backStackEntry -> News(backStackEntry.arguments?.getString("tabName") ?: TabItem.LATEST.tabName) }
        composable(Destinations.podcast) { Podcasts(viewModel) }
        composable(Destinations.contest) { Contests(viewModel) }
        composable(Destinations.channels) { MusicChannels(viewModel) }
        composable(Destinations.charts) { Charts() }
        composable(Destinations.contact) { Contact(showConsent) }
        composable(Destinations.musicList) { MusicList(viewModel) }
        composable(Destinations.redPhone) { RedPhone() }
    }
}
