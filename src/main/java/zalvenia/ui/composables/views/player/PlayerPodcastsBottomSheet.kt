/*
 * Shows the podcasts from the view model as a vertical list in a bottom sheet, with a spinner
 * while they load, an error view if loading fails, and one card per podcast once they arrive. The
 * top composable collects three view-model flows. It passes the player media data and the service
 * state down as lambdas, so each card's play/pause button reads them when it runs. Each card's
 * play button calls back into the view model with that podcast's metadata. A card has a title row
 * with the button, then a date and duration row, then a divider.
 */
package zalvenia.ui.composables.views.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import myPack.pack.R
import zalvenia.data.ApiResult
import zalvenia.data.model.podcast.Podcast
import zalvenia.data.model.podcast.Podcasts
import zalvenia.data.wrappers.PlayerTitlesInfoModel
import zalvenia.infrastructure.services.MediaType
import zalvenia.infrastructure.services.MusicServiceState
import zalvenia.infrastructure.viewModels.MainViewModel
import zalvenia.ui.composables.customViews.ErrorView
import zalvenia.ui.composables.customViews.PodcastPlayPauseButton
import zalvenia.ui.theme.Black
import zalvenia.ui.theme.DarkWhite
import zalvenia.ui.theme.SecondText
import zalvenia.utils.toDateString
import zalvenia.utils.toMinutesString

@Composable
fun PlayerPodcastsBottomSheet(viewModel: MainViewModel) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, top = 32.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val podcasts by viewModel.programsPodcasts.collectAsState()
        // Null is the value used until the flow emits, so the cards can get null from the lambda
        // on first composition.
        val playerTitlesInfo by viewModel.playerMediaData.collectAsState(null)
        val serviceState by viewModel.serviceState.collectAsState()
        // A property read through `by` cannot be smart-cast, so the Success branch casts podcasts
        // explicitly to reach its value.
        when (podcasts) {
            ApiResult.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The indicator's own Center alignment overrides the Box's TopStart default,
                    // so the spinner sits in the middle.
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
            ApiResult.Failure -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Sized to 250dp and centred inside the full-size Box, just like the loading
                    // spinner.
                    ErrorView(
                        stringResource(R.string.retrofit_error),
                        modifier = Modifier
                            .width(250.dp)
                            .align(Alignment.Center)
                    )
                }
            }
            is ApiResult.Success -> {
                (podcasts as ApiResult.Success<Podcasts>).value.data.forEach { podcast ->
                    PodcastCard(podcast, {
                        // Reading the delegated state inside the lambda defers the read until the
                        // button calls it, rather than when the card is built.
                        playerTitlesInfo
                    }, { serviceState }) {
                        // The first argument is always null here. Presenter titles are joined with
                        // ", ", so ["A", "B"] becomes "A, B" and an empty list gives "". A null
                        // program makes the program title, image link and station id all null.
                        viewModel.onPlayButton(
                            null,
                            podcast.program?.title,
                            podcast.title,
                            podcast.presenter.joinToString(", ") { it.title },
                            podcast.program?.image?.link,
                            MediaType.PODCAST,
                            streamAddress = podcast.player.stream,
                            radioStation = podcast.program?.node_id
                        )
                    }
                }
            }
        }
    }
}

/**
 * The podcast, the two lambdas and the click handler are passed unchanged to the top section; the
 * bottom section needs only the podcast.
 */
@Composable
private fun PodcastCard(
    podcast: Podcast,
    playerTitlesInfo: () -> PlayerTitlesInfoModel?,
    serviceState: () -> MusicServiceState,
    onPlayClicked: () -> Unit
) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopCardSection(podcast, playerTitlesInfo, serviceState, onPlayClicked)
        BottomCardSection(podcast)
        // The 1dp divider with 6dp of top padding separates consecutive cards in the list.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
                .height(1.dp),
            color = DarkWhite
        )
    }
}

@Composable
private fun TopCardSection(
    podcast: Podcast,
    playerTitlesInfo: () -> PlayerTitlesInfoModel?,
    serviceState: () -> MusicServiceState,
    onPlayClicked: () -> Unit
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            Modifier.fillMaxWidth(0.75f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Upper-cases the program title and falls back to the app name when the program or its
            // title is null.
            Text(
                podcast.program?.title?.uppercase() ?: stringResource(R.string.app_name),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = Black
            )
            Text(
                podcast.title,
                fontSize = 14.sp,
                color = Black,
                textAlign = TextAlign.Justify
            )
        }
        // The lambdas are passed on uninvoked, so the button evaluates player and service state
        // itself.
        PodcastPlayPauseButton(onPlayClicked, podcast, serviceState, playerTitlesInfo)
    }
}

@Composable
private fun BottomCardSection(podcast: Podcast) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The date and the duration are formatted by utility extensions and drawn in the
            // secondary text colour at 11.5sp.
            Text(
                podcast.published_date.toDateString(),
                fontSize = 11.5.sp,
                color = SecondText
            )
            // A 3dp filled circle used as a dot separator between the date and the duration.
            Box(
                modifier = Modifier
                    .size(3.dp)
                    .clip(CircleShape)
                    .background(SecondText)
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The null content description marks the timer icon as decorative for
                // accessibility services.
                Icon(
                    painterResource(R.drawable.ic_baseline_timer_24),
                    null,
                    tint = SecondText
                )
                Text(
                    podcast.player.duration.toMinutesString(),
                    fontSize = 11.5.sp,
                    color = SecondText
                )
            }
        }
    }
}
