/*
 * Draws the bottom navigation bar with one item per NavigationItem entry, in declaration order,
 * and sends every tap through onClick. Selection compares currentRoute(navController) with each
 * entry's route. A tap on the hamburger route opens the drawer, and any other tap hands a
 * navigation lambda to viewModel.showAd.
 */
package zalvenia.ui.composables.customViews

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import zalvenia.infrastructure.viewModels.MainViewModel
import zalvenia.ui.activities.MainActivity
import zalvenia.ui.composables.navigation.Destinations
import zalvenia.ui.theme.orange
import zalvenia.ui.theme.white
import zalvenia.utils.openDestination

@ExperimentalAnimationApi
@ExperimentalMaterialApi
@Composable
@ExperimentalPagerApi
fun MainBottomBar(navController: NavHostController, drawerAction: () -> Unit, viewModel: MainViewModel, mainActivity: MainActivity) {
    BottomNavigation(backgroundColor = white, elevation = 4.dp
    ) {
        // An item is selected only when this equals its route, so a route with no entry, such as
        // Destinations.news, leaves every item unselected.
        val currentRoute = currentRoute(navController)
        // The label sets its own colour, so only the icon turns orange when selected, and the
        // route string doubles as the icon's contentDescription.
        NavigationItem.values().forEach { navItem ->
            BottomNavigationItem(icon = { Icon(painterResource(id = navItem.icon), contentDescription = navItem.route) }, label = { Text(text = stringResource(navItem.title), color = if(isSystemInDarkTheme()) Color.White else Color.Black, fontSize = 11.sp) }, selectedContentColor = orange, unselectedContentColor = if(isSystemInDarkTheme()) Color.White else Color.Black, alwaysShowLabel = true, selected = currentRoute == navItem.route, onClick = { onClick(navItem.route, navController, drawerAction, viewModel, mainActivity) })
        }
    }
}

// The hamburger item opens the drawer; any other item shows an ad first and then navigates.
@ExperimentalAnimationApi
@ExperimentalMaterialApi
@ExperimentalPagerApi
fun onClick(route: String, navController: NavHostController, drawerAction: () -> Unit, viewModel: MainViewModel, mainActivity: MainActivity) {
   if (route == Destinations.hamburger) {
       viewModel.rememberDrawerState()
       drawerAction.invoke()
   }
   else
   {
    // openDestination is wrapped in a lambda and given to showAd, so the route changes only when
    // showAd invokes it.
    viewModel.showAd(mainActivity) { openDestination(navController, route) }
   }
}
