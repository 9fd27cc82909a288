/*
 * Builds the player screen as a white, vertically scrolling column with a red card on top and,
 * below it, a sheet chosen by the current media type. PlayerView collects the view model's current
 * media data and service state as Compose state. It hands the media data to PlayerCard as a
 * lambda, so the read happens in the child rather than here, and it calls drawerAction when the
 * service is not initialised. PlayerTextTitles picks its three text lines from the same media data
 * plus an optional swiped item, and falls back to the app name.
 */
package zalvenia.ui.composables.views.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import myPack.pack.R

import zalvenia.data.model.swipedInfo.SwipedInfoListItem
import zalvenia.data.wrappers.PlayerTitlesInfoModel
import zalvenia.infrastructure.services.MediaType
import zalvenia.infrastructure.services.MusicServiceState
import zalvenia.infrastructure.viewModels.MainViewModel
import zalvenia.ui.theme.DarkWhite
import zalvenia.ui.theme.MainRed
import zalvenia.ui.theme.White

@Composable
fun PlayerTextTitles(
    swipedItem: () -> SwipedInfoListItem?,
    titlesInfo: () -> PlayerTitlesInfoModel?,
    modifier: Modifier
) {
    // A null model or mediaType falls to the else branch. MAIN_CHANNEL ignores the model's text
    // and only checks whether a swiped item exists. CHANNELS shows the model's subtitle as the
    // heading, so a channel with title "X" and subtitle "Y" shows "Y" here.
    val title = when (titlesInfo()?.mediaType) {
        MediaType.PODCAST -> titlesInfo()?.title ?: stringResource(R.string.app_name)
        MediaType.MAIN_CHANNEL -> if (swipedItem() != null) stringResource(R.string.swiped_play) else stringResource(R.string.actual_play)
        MediaType.CHANNELS -> titlesInfo()?.subtitle ?: stringResource(R.string.app_name)
        else -> stringResource(R.string.app_name)
    }

    val subtitle = when (titlesInfo()?.mediaType) {
        MediaType.PODCAST -> titlesInfo()?.subtitle ?: stringResource(R.string.app_name)
        // The swiped program's name takes precedence over the model's title, which is used only
        // when there is no swiped item or its program or name is null.
        MediaType.MAIN_CHANNEL -> swipedItem()?.program?.name ?: titlesInfo()?.title ?: stringResource(R.string.app_name)
        MediaType.CHANNELS -> titlesInfo()?.title ?: stringResource(R.string.app_name)
        else -> stringResource(R.string.app_name)
    }

    val author = when (titlesInfo()?.mediaType) {
        MediaType.PODCAST -> titlesInfo()?.author ?: stringResource(R.string.app_name)
        // Names are joined with ", ", so two people A and B give "A, B". An empty people list
        // gives an empty string rather than the fallback, because the elvis only catches null.
        MediaType.MAIN_CHANNEL -> swipedItem()?.people?.let { people -> people.joinToString(", ") { it.name } } ?: titlesInfo()?.author ?: stringResource(
            R.string.app_name)
        MediaType.CHANNELS -> titlesInfo()?.author ?: stringResource(R.string.app_name)
        else -> stringResource(R.string.app_name)
    }

    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title.uppercase(),
                modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                color = White,
                fontSize = 12.sp,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // This row is shown only when the model's own subtitle is non-null, even though the
            // text displayed may come from the swiped program name or the model's title.
            titlesInfo()?.subtitle?.let {
                Text(
                    text = subtitle.uppercase(),
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                    color = White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }

            // This row is shown only when the model's author is non-null, even if the swiped
            // item's people would supply the text.
            titlesInfo()?.author?.let {
                Text(
                    text = author.uppercase(),
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                    color = DarkWhite,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
}

@ExperimentalMaterialApi
@Composable
private fun PlayerCard(
    drawerAction: () -> Unit,
    viewModel: MainViewModel,
    titlesInfo: () -> PlayerTitlesInfoModel?
) {
    // Only the bottom corners are rounded, by 32dp. The top edge stays square.
    val shape = RoundedCornerShape(bottomStart = 32.dp, bottomEnd = 32.dp)
    Card(
        modifier = Modifier.fillMaxSize(),
        shape = shape,
        backgroundColor = MainRed,
        elevation = 8.dp,
    ) {
        PlayerBottomSheet(viewModel, titlesInfo, drawerAction)
    }
}

@ExperimentalMaterialApi
@Composable
fun PlayerView(
    drawerAction: () -> Unit,
    viewModel: MainViewModel,
) {
    // The scroll state is remembered so the scroll position survives recomposition.
    val lazyListState = rememberScrollState()
    val modifier = Modifier
        .fillMaxSize()
        .background(color = White)
        .verticalScroll(lazyListState)

    Column(modifier = modifier) {
        // Passing a lambda that reads titlesInfo.value lets PlayerCard's content read the state,
        // instead of this function reading it to build the argument.
        val titlesInfo = viewModel.actualPlayerMediaData.collectAsState()

        PlayerCard(drawerAction, viewModel, { titlesInfo.value })

        val serviceState = viewModel.serviceState.collectAsState().value
        // This runs as an effect, so drawerAction fires once each time the service state becomes
        // NOT_INIT.
        LaunchedEffect(serviceState) {
            if (serviceState == MusicServiceState.NOT_INIT) {
                drawerAction()
            }
        }

        // No sheet is added when the media data or its type is null.
        when (titlesInfo.value?.mediaType) {
            MediaType.PODCAST -> PlayerPodcastsBottomSheet(viewModel)
            MediaType.MAIN_CHANNEL -> PlayerLiveBottomSheet(viewModel)
            MediaType.CHANNELS -> PlayerChannelsBottomSheet(viewModel)
            else -> Unit
        }
    }

}
