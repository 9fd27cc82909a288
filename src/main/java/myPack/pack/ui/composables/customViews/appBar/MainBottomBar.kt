/*
 * Draws the bottom navigation bar, with one item for each NavigationItem entry. It watches the
 * navigation controller's current back stack entry and marks an item as selected when the current
 * route contains that item's route text. Each item's click action, icon and label come from
 * navItemClickLambda, navigationItemIcon and navigationItemLabel. Each of these returns a function
 * that is called straight away. Clicks pass along the controller, drawerAction and showAd.
 */
package myPack.pack.ui.composables.customViews.appBar

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import kotlinx.coroutines.Job
import myPack.pack.ui.uiData.BottomSheetState

@Composable
fun MainBottomBar(
    navController: NavHostController, drawerAction: (BottomSheetState, Boolean) -> Job,
    showAd: (onAdDismiss: () -> Unit) -> Job
) {




    NavigationBar(
        containerColor = MaterialTheme.colorScheme.primary,
        tonalElevation = 4.dp
    ) {

        // The flow starts from null, so no item shows as selected until the first back stack entry
        // arrives.
        val backStackDestination by navController.currentBackStackEntryFlow.collectAsStateWithLifecycle(
            null
        )
        val currentDestinationRoute = backStackDestination?.destination?.route
        // Selection is a substring test rather than an equality check. If extra text follows an
        // item's route, that item still shows as selected, and more than one item can show as
        // selected at once.
        NavigationItem.entries.forEach { navItem ->

            NavigationBarItem(
                selected = currentDestinationRoute?.contains(navItem.route) == true,
                onClick = {
                    navItemClickLambda(
                        navController, drawerAction, navItem, showAd
                    )()
                },
                icon = { navigationItemIcon(navItem)() },
                modifier = Modifier.wrapContentHeight(),
                label = { navigationItemLabel(navItem)() },
                alwaysShowLabel = true,
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = MaterialTheme.colorScheme.primaryContainer,
                    selectedTextColor = MaterialTheme.colorScheme.primaryContainer,
                    indicatorColor = Color.Transparent,
                    unselectedIconColor = MaterialTheme.colorScheme.onPrimary,
                    unselectedTextColor = MaterialTheme.colorScheme.onPrimary
                )
            )
        }
    }
}
