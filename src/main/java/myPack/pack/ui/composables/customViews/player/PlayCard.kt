/*
 * Builds the home screen's square card for the main station, together with its pieces.
 * PlayCardSection takes the first channel from a successful channel result and hands it to
 * CardContentLambda, which draws inside the card's column scope. It also passes along the RDS
 * data, the player and service states and a remembered palette holder. PlayButton chooses between
 * spinner, pause and play by comparing the playing item's URI with the main channel's stream,
 * CardTitleZone lays out the now-playing text, and GlideGif plays a drawable animation once and
 * reports its end through a boolean state.
 */
package myPack.pack.ui.composables.customViews.player

import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.palette.graphics.Palette
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.request.onAnimationEnd
import coil.request.repeatCount
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.channel.Channel
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.theme.white
import myPack.pack.ui.uiData.MainUiState

/**
 * Home's card of the main station: the now-playing image, title and artist (RDS) and the play
 * button. The main station is the first channel; until the channels are loaded a spinner shows.
 */
@Composable
fun PlayCardSection(
    mainUiState: State<MainUiState>,
    playerDataState: State<PlayerMediaItemModel>,
    serviceState: State<MusicServiceState>,
    onPlayButton: (PlayerMediaItemModel) -> Unit
) {
    // Remembered above the branch below, so the palette value survives while the card switches
    // between spinner and content.
    val palette = remember { mutableStateOf<Palette?>(null) }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .padding(12.dp),
        shape = RoundedCornerShape(16.dp)
    ) {
        // Any result other than ApiResult.Success, or an empty channel list, leaves this null and
        // keeps the spinner showing.
        val mainChannel = (mainUiState.value.channels as? ApiResult.Success)?.value?.firstOrNull()
        if (mainChannel == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = MaterialTheme.colorScheme.primaryContainer)
            }
        } else {
            // CardContentLambda is built on each composition and invoked with this, the card's
            // ColumnScope.
            CardContentLambda(
                mainUiState.value.rdsData,
                serviceState,
                onPlayButton,
                playerDataState,
                mainChannel,
                palette
            ).invoke(this)
        }
    }
}

/**
 * Pause while the main station plays or prepares (a spinner while preparing), play otherwise.
 */
@Composable
fun PlayButton(
    playerData: State<PlayerMediaItemModel>,
    onPlayButton: () -> Unit,
    modifier: Modifier,
    serviceState: State<MusicServiceState>,
    mainChannel: Channel
) {
    // True only when the player item's URI equals the main channel's stream. While another item
    // such as a podcast plays or prepares, the button shows play and never the spinner.
    val isMainChannel = playerData.value?.uri == mainChannel.player.stream
    when {
        isMainChannel && serviceState.value == MusicServiceState.PREPARE ->
            CircularProgressIndicator(modifier = modifier, color = white)

        else -> IconButton(onClick = onPlayButton, modifier = modifier) {
            // Color.Unspecified leaves the drawable's own colors untouched.
            Icon(
                painter = painterResource(
                    id = if (isMainChannel && serviceState.value == MusicServiceState.PLAY) R.drawable.pause_main
                    else R.drawable.play_main
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * "Now playing" label, then the song and its artist, each cut to fit.
 */
@Composable
fun CardTitleZone(modifier: Modifier, artistName: String?, songName: String?, text: String?) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The 8dp spacer plus the row's 8dp spacing indents the label by 16dp.
            Spacer(Modifier.size(8.dp))
            Text(text = stringResource(R.string.actual_play), color = white, fontWeight = FontWeight.Bold, fontSize = 12.sp)
        }
        // The RDS song id stands in while the title is not known yet.
        (songName ?: text)?.let {
            Text(text = it, modifier = Modifier.padding(top = 4.dp), color = white, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // A null artist leaves the line out; the artist may wrap to two lines, while the song gets
        // only one.
        artistName?.let {
            Text(text = it, color = white, fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * Plays the gif once and then clears [state], which takes the gif out of composition.
 */
@Composable
fun GlideGif(@DrawableRes gifId: Int, state: MutableState<Boolean>) {
    val context = LocalContext.current
    // Keyed on the context, so one loader is built per context instead of one per recomposition.
    val imageLoader = remember(context) {
        ImageLoader.Builder(context)
            .components {
                // Android's ImageDecoder handles animated images from API 28 (P) on; earlier
                // devices use Coil's GifDecoder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) add(ImageDecoderDecoder.Factory())
                else add(GifDecoder.Factory())
            }
            .build()
    }
    // repeatCount(0) plays the animation once without repeating, so onAnimationEnd fires a single
    // time.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(gifId)
                .repeatCount(0)
                .onAnimationEnd { state.value = false }
                .build(),
            imageLoader = imageLoader
        ),
        contentDescription = null,
        modifier = Modifier.fillMaxSize()
    )
}
