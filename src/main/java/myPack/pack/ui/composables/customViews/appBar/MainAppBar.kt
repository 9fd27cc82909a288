/*
 * Builds the app's top bar from the navigation back stack. MainAppBar collects the current back
 * stack entry as state and gives AppBarHeader a lambda that reads its route, so the header updates
 * when navigation changes. AppBarHeader asks isBackPressureView whether to show a back button. It
 * asks appBarResources for the route's title and icon, which TabHeader then draws. Routes that are
 * not listed get an empty title and the logo icon.
 */
package myPack.pack.ui.composables.customViews.appBar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import myPack.pack.R
import myPack.pack.ui.theme.primaryContainerLight as mainRed
import myPack.pack.ui.theme.white

@Composable
fun AppBarHeader(route: () -> String, onBackClick: () -> Unit) {
    // The back row is drawn at the top start, and TabHeader is centered in the same Box, so the
    // two can overlap.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        // Only four exact routes get a back button. homeView, newsView and any route with extra
        // text appended get none.
        if (isBackPressureView(route())) {
            Row(modifier = Modifier.padding(4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackClick) {
                    Icon(painter = painterResource(R.drawable.ic_back), contentDescription = null, tint = white)
                }

                VerticalDivider(modifier = Modifier.fillMaxHeight().width(1.dp))
            }
        }

        // When the back row is shown, the header moves 20dp to the right. Otherwise it stays
        // centered with no offset.
        TabHeader(appBarResources(route()), Modifier.fillMaxHeight().align(Alignment.Center)
            .padding(start = if (isBackPressureView(route())) 20.dp else 0.dp))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainAppBar(navController: NavHostController) {
    Column(Modifier.fillMaxWidth().background(mainRed)) {
        // The initial value is null, so until the first entry arrives the route is "" through
        // orEmpty. That route gives no title, the logo icon and no back button.
        val state = navController.currentBackStackEntryFlow.collectAsState(initial = null)

        // A 2dp strip in the bar color sits above the TopAppBar.
        Spacer(Modifier.fillMaxWidth().height(2.dp).background(mainRed))

        TopAppBar(
            title = {
                AppBarHeader(
                    route = { state.value?.destination?.route.orEmpty() },
                    onBackClick = { navController.popBackStack() }
                )
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = mainRed)
        )
    }
}

@Composable
private fun TabHeader(pair: Pair<String, Painter?>, modifier: Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically,) {

        // An empty title skips the Text entirely; homeView, for example, shows only the icon.
        if (pair.first.isNotEmpty()) {
            Text(text = pair.first, color = white, fontWeight = FontWeight.Bold)
        }

        // A null painter falls back to ic_logo. The title is reused as contentDescription, so it
        // is empty wherever the title is empty.
        Icon(painter = pair.second ?: painterResource(R.drawable.ic_logo), contentDescription = pair.first, modifier = Modifier.fillMaxHeight().padding(top = 12.dp, bottom = 12.dp), tint = white)
    }
}

@Composable
private fun appBarResources(s: String?): Pair<String, Painter?> {
    // Exact route names are checked first. Any other route that contains newsView gets the news
    // title, and everything else returns an empty title with a null icon.
    return when (s) {
        "musicChannelsView" -> Pair(stringResource(R.string.music_channels), painterResource(R.drawable.ic_logo))
        "musicListView" -> Pair(stringResource(R.string.playlist_title), painterResource(R.drawable.ic_logo))
        "redPhoneView" -> Pair(stringResource(R.string.red_phone_title), painterResource(R.drawable.ic_logo))
        "homeView" -> Pair("", painterResource(R.drawable.ic_logo))
        "contestView" -> Pair(stringResource(R.string.contest), painterResource(R.drawable.ic_logo))
        "podcastView" -> Pair(stringResource(R.string.podcast), painterResource(R.drawable.ic_logo))
        "contactView" -> Pair(stringResource(R.string.info), painterResource(R.drawable.ic_logo))
        "newsView" -> Pair(stringResource(R.string.news), painterResource(R.drawable.ic_logo))
        "chartsView" -> Pair(stringResource(R.string.charts), painterResource(R.drawable.ic_logo))
        else -> if (s?.contains("newsView") == true) Pair(stringResource(R.string.news), painterResource(R.drawable.ic_logo)) else Pair("", null)

    }
}

/**
 * This is a plain function rather than a composable, and AppBarHeader calls it twice per
 * composition with the same route.
 */
private fun isBackPressureView(route: String): Boolean {
    return when (route) {
        "musicChannelsView" -> true
        "chartsView" -> true
        "musicListView" -> true
        "contactView" -> true
        else -> false
    }
}
