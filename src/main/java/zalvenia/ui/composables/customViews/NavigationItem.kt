/*
 * Lists the bottom bar entries, and since MainBottomBar iterates values(), declaration order is
 * the on-screen order. HAMBURGER's route has no NavHost destination and is caught by onClick.
 */
package zalvenia.ui.composables.customViews

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import myPack.pack.R
import zalvenia.ui.composables.navigation.Destinations

enum class NavigationItem(val route: String, @DrawableRes val icon: Int, @StringRes val title: Int, val size: Int) {
    HOME(Destinations.home, R.drawable.ic_home, R.string.home, 32),
    RED_PHONE(Destinations.redPhone, R.drawable.red_phone, R.string.red_phone_bottom_title, 32),
    PODCASTS(Destinations.podcast, R.drawable.ic_podcast, R.string.podcast, 32),
    CONTESTS(Destinations.contest, R.drawable.ic_contest, R.string.contest, 32),
    HAMBURGER(Destinations.hamburger, R.drawable.ic_menu, R.string.menu, 32)
}
