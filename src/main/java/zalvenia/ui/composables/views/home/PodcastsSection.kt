/*
 * Shows the podcast block on the home screen by handing HomeSection the podcast icon, the
 * localized podcast title, a click that opens the podcastView route and PodcastContent drawn from
 * the shared view model.
 */
package zalvenia.ui.composables.views.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import myPack.pack.R
import zalvenia.infrastructure.viewModels.MainViewModel
import zalvenia.utils.openDestination

@Composable
fun PodcastSection(viewModel : MainViewModel, navController: NavHostController){
    val iconPainter = painterResource(R.drawable.ic_podcast)
    val maintitle = stringResource(id = R.string.podcast)

    HomeSection(
        iconPainter,
        maintitle,
        { openDestination(navController, "podcastView") },
        { PodcastContent(viewModel) }
    )
}
