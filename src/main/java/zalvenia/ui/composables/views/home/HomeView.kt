/*
 * Builds the home screen as one vertically scrolling column that stacks the home sections and two
 * big adverts in a fixed order. It passes the shared MainViewModel to most of them, and the
 * NavHostController to those that open another screen. The charts section gets only a click
 * lambda, so it reads no view-model state here.
 */
package zalvenia.ui.composables.views.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import zalvenia.infrastructure.viewModels.MainViewModel
import zalvenia.ui.advert.AdvertViewBig
import zalvenia.ui.composables.customViews.PlayCardSection
import zalvenia.utils.openDestination

@ExperimentalMaterialApi
@Composable
fun HomeView(navController: NavHostController, viewModel: MainViewModel){
    // fillMaxSize with verticalScroll lets the stacked sections run past the screen height, and
    // rememberScrollState keeps the scroll offset across recompositions.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        )
    {
        PlayCardSection(viewModel)
        // Each Spacer takes its size from padding on both sides, so padding(8.dp) leaves a 16 dp
        // gap and padding(4.dp) leaves an 8 dp gap.
        NewsSection(viewModel, navController); Spacer(Modifier.padding(8.dp))
        AdvertViewBig(viewModel = viewModel); Spacer(Modifier.padding(8.dp))
        PodcastSection(viewModel, navController); Spacer(Modifier.padding(4.dp))
        ChannelsSection(viewModel, navController); Spacer(Modifier.padding(8.dp))
        AdvertViewBig(viewModel = viewModel); Spacer(Modifier.padding(8.dp))
        ChartsSection({ openDestination(navController, "chartsView") }); Spacer(Modifier.padding(4.dp))
        ContestSection(viewModel, navController)
    }
}
