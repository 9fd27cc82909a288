/*
 * Shows the news block on the home screen by handing HomeSection the news icon, the localized news
 * title, a click that opens the newsView route and NewsContent drawn from the shared view model.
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
fun NewsSection(viewModel : MainViewModel, navController: NavHostController){
    val iconPainter = painterResource(R.drawable.ic_news)
    val maintitle = stringResource(id = R.string.news)

    HomeSection(
        iconPainter,
        maintitle,
        { openDestination(navController, "newsView") },
        { NewsContent(viewModel) }
    )
}
