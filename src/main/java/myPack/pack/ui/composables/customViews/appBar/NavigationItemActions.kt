/*
 * Builders for bottom-bar items: click handling, icon and label, each returned for the caller to
 * attach.
 */
package myPack.pack.ui.composables.customViews.appBar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import kotlinx.coroutines.Job
import myPack.pack.ui.uiData.BottomSheetState
import myPack.pack.utils.openDestination

/**
 * The menu item opens the More sheet (tracked); every other item shows the interstitial first and
 * opens its route once the ad is dismissed.
 */
fun navItemClickLambda(
    navController: NavHostController,
    drawerAction: (BottomSheetState, Boolean) -> Job,
    navItem: NavigationItem,
    showAd: (onAdDismiss: () -> Unit) -> Job
): () -> Unit = {
    if (navItem == NavigationItem.HAMBURGER) {
        // Runs only when the returned lambda is invoked; the menu sheet opens without an ad.
        drawerAction(BottomSheetState.More, true)
    } else {
        // Navigation waits inside the ad callback; when no interstitial is loaded, AdsService runs
        // it at once.
        showAd { navController.openDestination(navItem.route) }
    }
}

/**
 * A plain wrapper; the item is passed on unchanged.
 */
fun navigationItemIcon(item: NavigationItem): NavigationItemIcon = NavigationItemIcon(item)

/**
 * 9 sp medium, one line with ellipsis.
 */
fun navigationItemLabel(item: NavigationItem): @Composable () -> Unit = {
    Text(
        text = stringResource(item.title),
        fontSize = 9.sp,
        fontWeight = FontWeight.Medium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
