/*
 * Builds the side menu as a scrolling column of entries between HamburgerHeader and
 * HamburgerFooter. Entries that lead to a screen go through one helper that navigates and then
 * closes the menu. The consent entry instead closes the menu and calls resetConsent without
 * navigating.
 */
package myPack.pack.ui.composables.views.hamburger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import kotlinx.coroutines.Job
import myPack.pack.R
import myPack.pack.utils.openDestination

/**
 * The menu: header with the close button, one entry per screen that has no place in the bottom bar
 * (an entry opens its route and closes the menu), the consent settings, and the social links.
 */
@Composable
fun HamburgerView(
    closeDrawer: () -> Job,
    navController: NavHostController,
    resetConsent: () -> Unit
) {
    val context = LocalContext.current
    // openDestination runs before closeDrawer, and the Job that closeDrawer returns is dropped.
    val open: (String) -> Unit = { route ->
        navController.openDestination(route)
        closeDrawer()
    }
    // Entries are spaced 18dp apart, and the column scrolls when they outgrow the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Wrapped in a lambda because onClick expects a function returning Unit, while closeDrawer
        // returns a Job.
        HamburgerHeader(onClick = { closeDrawer() })
        SingleHamburgerItem(stringResource(R.string.news)) { open("newsView") }
        SingleHamburgerItem(stringResource(R.string.music_channels)) { open("musicChannelsView") }
        SingleHamburgerItem(stringResource(R.string.charts)) { open("chartsView") }
        SingleHamburgerItem(stringResource(R.string.playlist_title)) { open("musicListView") }
        SingleHamburgerItem(stringResource(R.string.downloaded)) { open("userContentView") }
        SingleHamburgerItem(stringResource(R.string.contact)) { open("contactView") }
        SingleHamburgerItem(stringResource(R.string.settings)) { open("settingsView") }
        // Closes the menu first and then resets consent; no route is opened.
        SingleHamburgerItem(stringResource(R.string.rodo)) {
            closeDrawer()
            resetConsent()
        }
        // The context read once above is passed to the footer.
        HamburgerFooter(context)
    }
}
