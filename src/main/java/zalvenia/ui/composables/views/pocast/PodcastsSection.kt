/*
 * Renders one podcast list entry as a Compose card. PodcastCard stacks a top section (program
 * name, episode title, cover image), a bottom section (presenters, publish date, duration,
 * play/pause button) and a divider. The same onPodcast callback goes to both sections, so tapping
 * either the cover image or the play button triggers it. The two player-state providers are passed
 * as lambdas and forwarded unchanged to PodcastPlayPauseButton; none of the composables shown here
 * calls them.
 */
package zalvenia.ui.composables.views.pocast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import myPack.pack.R
import zalvenia.data.model.podcast.Podcast
import zalvenia.data.wrappers.PlayerTitlesInfoModel
import zalvenia.infrastructure.services.MusicServiceState
import zalvenia.ui.composables.customViews.PodcastPlayPauseButton
import zalvenia.ui.theme.darkWhite
import zalvenia.ui.theme.secondText
import zalvenia.utils.toDateString
import zalvenia.utils.toMinutesString

/**
 * Metadata column on the left, play/pause button on the right; SpaceBetween pushes the button to
 * the far edge of the row.
 */
@Composable
private fun BottomCardSection(
    podcast: Podcast,
    onPodcast: () -> Unit,
    buttonStateProvider: () -> PlayerTitlesInfoModel,
    isPlayingProvider: () -> MusicServiceState?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Capped at 70% of the row width so the button always keeps the remaining 30%.
        Column(
            modifier = Modifier.fillMaxWidth(0.7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Presenter titles are joined with ", " and cut to one ellipsized line; an empty
            // presenter list yields empty text.
            Text(
                text = podcast.presenter.map { it.title }.joinToString(", "),
                fontSize = 11.5.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = podcast.published_date.toDateString(),
                    color = secondText,
                    fontSize = 11.5.sp
                )
                // A 3dp filled circle drawn as a dot separator between the date and the duration.
                Box(
                    modifier = Modifier
                        .size(3.dp)
                        .clip(CircleShape)
                        .background(secondText),
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Decorative timer icon, so contentDescription is null and screen readers skip
                    // it.
                    Icon(
                        painter = painterResource(R.drawable.ic_baseline_timer_24),
                        contentDescription = null,
                        tint = secondText
                    )
                    Text(
                        text = podcast.player.duration.toMinutesString(),
                        color = secondText,
                        fontSize = 11.5.sp
                    )
                }
            }
        }
        // Receives the click callback, the podcast and both providers as given; this section never
        // reads player state itself.
        PodcastPlayPauseButton(onPodcast, podcast, isPlayingProvider, buttonStateProvider)
    }
}

@Composable
fun PodcastCard(
    podcast: Podcast,
    buttonStateProvider: () -> PlayerTitlesInfoModel,
    isPlayingProvider: () -> MusicServiceState?,
    onPodcast: () -> Unit
) {
    // The 12dp padding applies around both sections and the divider.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        TopCardSection(podcast, onPodcast)
        BottomCardSection(podcast, onPodcast, buttonStateProvider, isPlayingProvider)
        // The divider sits 6dp below the bottom section and separates consecutive cards in a list.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
                .height(1.dp),
            color = darkWhite
        )
    }
}

@Composable
private fun TopCardSection(
    podcast: Podcast,
    onPodcast: () -> Unit
) {
    // Alignment.Top keeps the titles level with the top edge of the image, however tall the image
    // is.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Screen width is read here because the cover image is sized from it.
        val configuration = LocalConfiguration.current
        // The text column gets 60% of the width; SpaceBetween places the image against the
        // opposite edge.
        Column(
            modifier = Modifier.fillMaxWidth(0.6f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A missing program or program title falls back to an empty string instead of removing
            // the Text.
            Text(
                text = (podcast.program?.title?.uppercase()).orEmpty(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Text(
                text = podcast.title,
                modifier = Modifier.padding(end = 3.dp),
                fontSize = 14.sp,
                textAlign = TextAlign.Start
            )
        }
        // The side is screenWidthDp / 3 with integer division, e.g. a 411dp-wide screen gives a
        // 137dp square cropped to fill. The launcher foreground is drawn if the image load fails.
        // Because clip comes before clickable, the click ripple follows the 10dp rounded corners.
        Image(
            painter = rememberAsyncImagePainter(
                model = podcast.program?.image?.link,
                error = painterResource(id = R.mipmap.ic_launcher_foreground)
            ),
            contentDescription = null,
            modifier = Modifier
                .size((configuration.screenWidthDp / 3).dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable { onPodcast() },
            contentScale = ContentScale.Crop
        )
    }
}
