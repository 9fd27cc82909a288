/*
 * Renders a music player's now-playing card from a MainViewModel. PlayCardSection measures the
 * space it has and places the song image beside the card content when that space is wider than
 * tall, or above it otherwise. CardContent picks a layout from the view model's serviceState.
 * PlayButton reads the same state through lambdas to choose between a play icon, a pause icon and
 * a spinner. CardTitleZone shows the title and artist and sends a vote through voteRedPhone, while
 * Gif builds a Coil loader that can decode animated images and shows one drawable with it.
 */
package zalvenia.ui.composables.customViews

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.request.repeatCount
import myPack.pack.R
import zalvenia.infrastructure.services.MusicServiceState
import zalvenia.infrastructure.viewModels.MainViewModel
import zalvenia.ui.theme.DarkRed
import zalvenia.ui.theme.white

@Composable
fun PlayCardSection(
    viewModel: MainViewModel
){
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()){
        val maxWidth = maxWidth
        val maxHeight = maxHeight
        // The orientation is chosen from the measured constraints, not the device setting. For
        // example, 400dp by 200dp takes the Row branch and 300dp by 600dp takes the Column branch.
        if (maxWidth > maxHeight) {
            Row(Modifier.wrapContentWidth()){
                // The image is 30% of the available height, and aspectRatio(1f) makes its width
                // equal to that height. The card content gets the same height fraction so both
                // line up in the row.
                AsyncImage(model = viewModel.songImage, contentDescription = null,
                    modifier = Modifier
                        .fillMaxHeight(0.3F)
                        .aspectRatio(1f))
                CardContent(viewModel,
                    Modifier
                        .padding(0.dp)
                        .fillMaxHeight(0.3F))
            }
        }
        else{
            Column(Modifier.wrapContentSize()){
                // The safe cast yields null when the context is not an Activity, and then the
                // image error handler below does nothing.
                val activity = (LocalContext.current as? Activity)

                // On a load error, resetSongImage is posted to the UI thread with runOnUiThread,
                // so the view model is changed on the main thread rather than from the image
                // loader's callback.
                AsyncImage(model = viewModel.songImage, modifier = Modifier.fillMaxSize()
                    ,contentDescription = null, onError = {
                        activity?.runOnUiThread { viewModel.resetSongImage() }
                    })
                CardContent(viewModel,
                    Modifier
                        .padding(0.dp)
                        .fillMaxSize())
            }
        }
    }
}

@Composable
private fun CardContent(model: MainViewModel, modifier : Modifier) {
        // PREPARE, NOT_INIT and every other state not listed show only the centred button. PLAY
        // adds the title zone, and FAIL replaces everything with red error text. Each branch
        // applies the modifier passed in by PlayCardSection.
        when(model.serviceState.value) {
            MusicServiceState.PREPARE -> {
                Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    // The state and the isPlaying flag are passed as lambdas, so PlayButton reads
                    // them itself when it picks its icon.
                    PlayButton({model.serviceState.value},{model.startStopClick()},{model.isPlaying.value},Modifier.size(56.dp))

                }
            }

            MusicServiceState.PLAY -> {
                Row(modifier = modifier,verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceEvenly) {
                    PlayButton({model.serviceState.value},{model.startStopClick()},{model.isPlaying.value},Modifier.size(56.dp))
                    // The song's signature is passed as song_id, and the title zone needs it,
                    // together with the title, before a vote can be sent.
                    CardTitleZone(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, end = 8.dp, top = 0.dp, bottom = 2.dp)
                            .fillMaxHeight(),
                        model.actualSong.SongAuthor,
                        model.actualSong.SongTitle,
                        model.actualSong.SongSignature,
                        model
                    )
                }
            }
            MusicServiceState.FAIL -> {
                val failText: String = stringResource(id = R.string.play_fail)
                Text(failText, modifier = modifier, color = DarkRed, fontWeight = FontWeight.Bold,  textAlign = TextAlign.Center,
                   )
            }
            MusicServiceState.NOT_INIT -> {
                Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    PlayButton({model.serviceState.value},{model.startStopClick()},{model.isPlaying.value},Modifier.size(56.dp))
                }
            }
            else -> {
                Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    PlayButton({model.serviceState.value},{model.startStopClick()},{model.isPlaying.value},Modifier.size(56.dp))
                }
            }
        }
}


@Composable
fun CardTitleZone(modifier: Modifier, artist:String?, title:String?, song_id:String?, model: MainViewModel){
    // votedRedPhoneSong holds a song title, which is compared with the current title to decide
    // whether this song has already been voted for.
    val redPhoneVoted = model.votedRedPhoneSong.collectAsState()
    val snack = model.redPhoneSnack.collectAsState()
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
        Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)){
            // An 8dp card holding an empty spacer draws a small rounded square as a marker before
            // the label.
            Card(shape = RoundedCornerShape(4.dp)) {
                Spacer(modifier = Modifier.size(8.dp))
            }
            Text(text = stringResource(R.string.actual_play), color = white, fontWeight = FontWeight.Bold, fontSize = 12.sp)
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween){
            // The text column takes 70% of the row's width, which leaves the rest for the vote
            // button. The title is cut to one line and the artist to two, both ending in an
            // ellipsis.
            Column(modifier = Modifier.fillMaxWidth(0.7f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                if(title != null) Text(text = title, modifier = Modifier.padding(top = 4.dp), color = white, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if(artist != null) Text(text = artist, color = white, fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
            // A song that has already been voted for shows the full red phone icon
            val icon = if(title != null && redPhoneVoted.value != title)
                // A null title also selects the full icon. With title "A" and a voted value of
                // "A", the full icon is shown; with a voted value of "B", the like icon is shown.
                R.drawable.red_phone_like
            else
                R.drawable.red_phone_full_button
            // The click lambda is remembered with title, song_id and model as keys, so it is
            // rebuilt only when one of them changes. The null check inside it repeats the
            // condition in enabled, which lets the compiler treat both values as non-null.
            IconButton(onClick = remember(title, song_id, model) { {
                    if(title != null && song_id != null) {
                        model.voteRedPhone(title, song_id)
                    }

            } }, enabled = title != null && song_id!= null && redPhoneVoted.value != title) {
                Icon(painterResource(id = icon), contentDescription = null, tint = white)
            }

        }

    }
}


/**
 * Draws a clickable icon tinted white with no content description. All PlayButton icons go through
 * it.
 */
@Composable
private fun PlayerButton(
    modifier: Modifier,
    painter:Painter, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = modifier) {
        Icon(
            painter,
            contentDescription = null,
            tint = white

        )
    }
}

@Composable
fun PlayButton(
    serviceState:  () -> MusicServiceState,
    onClick: () -> Unit,
    isPlaying: () -> Boolean,
    modifier: Modifier){
    // The checks run in order. NOT_INIT, PAUSE and PAUSED_FROM_RECEIVERS give the play icon, PLAY
    // with isPlaying true gives the pause icon, and PREPARE gives a spinner. Anything else gives
    // the play icon, including PLAY with isPlaying false and FAIL.
    if (serviceState() == MusicServiceState.NOT_INIT || serviceState() == MusicServiceState.PAUSE
        || serviceState() == MusicServiceState.PAUSED_FROM_RECEIVERS) {
        PlayerButton(
            modifier = modifier,
            painter = painterResource(id = R.drawable.play_main),
            onClick = onClick
        )
    }
    else if(serviceState() == MusicServiceState.PLAY && isPlaying()){
        PlayerButton(
            modifier = modifier,
            painter = painterResource(id = R.drawable.pause_main),
            onClick = onClick
        )
    }
    else if(serviceState() == MusicServiceState.PREPARE){
        // The spinner takes the same 56dp modifier as the buttons but has no click handler, so
        // taps do nothing while the player is preparing.
        CircularProgressIndicator(modifier = modifier)
    }else {
        PlayerButton(
            modifier = modifier,
            painter = painterResource(id = R.drawable.play_main),
            onClick = onClick
        )
    }
}

@Composable
fun Gif(modifier:Modifier){
    val imageLoader = ImageLoader.Builder(LocalContext.current)
        .components() {
            // On API 28 and later the loader decodes through the platform ImageDecoder; on earlier
            // versions it uses Coil's GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()

    // repeatCount(0) plays the animation once and does not repeat it. The request is built for the
    // animacja drawable and decoded through the loader built above.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current).data(data = R.drawable.animacja).apply(block = {
                repeatCount(0)
            })
                .build(),
            imageLoader = imageLoader
        ),
        contentDescription = null,
        modifier = modifier
    )
}
