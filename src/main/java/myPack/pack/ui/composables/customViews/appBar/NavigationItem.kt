package myPack.pack.ui.composables.customViews.appBar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import myPack.pack.R

/**
 *  Defines the navigation items that are presented into the bottom nav bar.
 *  @param route the route that its tied to the navigation function of the controller.
 *  @param icon the resourceID from R.drawable.
 *  @param title the resourceID from R.string.
 *  @param size the icon size in dp.
 *  ***/
enum class NavigationItem (val route: String, @DrawableRes val icon: Int, @StringRes val title: Int, val size: Int) {
    /**
     * Declaration order sets the order of the enum's entries, so any list built from entries shows
     * HOME first and HAMBURGER last.
     */
    HOME("homeView", R.drawable.ic_home, R.string.home, 32),
    /**
     * The route strings must stay unique and match the destinations registered with the nav
     * controller, or navigation to the item fails.
     */
    RED_PHONE("redPhoneView", R.drawable.red_phone, R.string.red_phone_bottom_title, 32),
    PODCASTS("podcastView", R.drawable.ic_podcast, R.string.podcast, 32),
    CONTESTS("contestView", R.drawable.ic_contest, R.string.contest, 32),
    HAMBURGER("hamburgerView", R.drawable.ic_menu, R.string.menu, 32)
}
