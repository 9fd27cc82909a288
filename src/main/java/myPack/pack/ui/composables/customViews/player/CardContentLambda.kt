/*
 * Draws a player card for the main channel from its current RDS entry, stacking a cropped image, a
 * gradient overlay, a centred 64dp play button and a bottom title zone in one full-size box on the
 * primary colour. While the image loads, the palette plugin writes the extracted palette into the
 * caller's palette state. The play button builds a main-channel media item from the channel and
 * the RDS title, artist and image, then hands it to onPlayButton. The ColumnScope receiver p1 is
 * never used.
 */
package myPack.pack.ui.composables.customViews.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.palette.graphics.Palette

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.coil.CoilImage
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.palette.PalettePlugin

import myPack.pack.data.model.channel.Channel
import myPack.pack.data.model.channel.Channel.Companion.toMediaData
import myPack.pack.data.model.rds.RdsData
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.infrastructure.services.music.MediaType
import myPack.pack.ui.theme.cardBlackTransparent
import myPack.pack.ui.theme.whiteTransparent

class CardContentLambda(
	val mainRdsState: RdsData?,
	val serviceState: State<MusicServiceState>,
	val onPlayButton: (PlayerMediaItemModel) -> Unit,
	val playerDataState: State<PlayerMediaItemModel>,
	val mainChannel: Channel,
	val palette: MutableState<Palette?>
) : @Composable (ColumnScope) -> Unit {
	@Composable
	override fun invoke(p1: ColumnScope) {
		// Box draws its children in order, so each one sits above the one before it: image, then
		// gradient, then button and title.
		Box(
			modifier = Modifier
				.fillMaxSize()
				.background(MaterialTheme.colorScheme.primary),
			contentAlignment = Alignment.TopStart
		) {
			// The image model is a lambda remembered per mainRdsState, so a new lambda exists only
			// when the RDS data changes. When now or its image is null, the load fails and the
			// failure image (the launcher foreground) shows.
			CoilImage(
				imageModel = remember(mainRdsState) { { mainRdsState?.now?.img } },
				modifier = Modifier
					.fillMaxSize(),
				component = rememberImageComponent {
					+PalettePlugin(paletteLoadedListener = { palette.value = it })
				},
				imageOptions = ImageOptions(
					alignment = Alignment.Center,
					contentScale = ContentScale.Crop
				),
				failure = playCardFailureImageLambda,
			)
			// Runs from whiteTransparent at the top to cardBlackTransparent at the bottom, over
			// the image and under the button and title.
			Box(
				modifier = Modifier
					.fillMaxSize()
					.background(
						Brush.verticalGradient(
							listOf(whiteTransparent, cardBlackTransparent)
						)
					),
			)
			PlayButton(
				playerData = playerDataState,
				onPlayButton = remember(onPlayButton, mainRdsState, mainChannel) {
					// Built again only when onPlayButton, mainRdsState or mainChannel changes.
					// The main channel is played with the RDS title, artist and image.
					{
						// Title and artist are null when mainRdsState or its now entry is null.
						val model = mainChannel.toMediaData(
							programTitle = mainRdsState?.now?.title,
							artistName = mainRdsState?.now?.artist,
							mediaType = MediaType.MAIN_CHANNEL
						)
						// copy replaces whatever img toMediaData set with the string form of the
						// RDS image.
						onPlayButton(model.copy(img = mainRdsState?.now?.img.toString()))
					}
				},
				modifier = Modifier
					.align(Alignment.Center)
					.size(64.dp),
				serviceState = serviceState,
				mainChannel = mainChannel
			)
			// Artist, song name and text all come from the same now entry, so all three are null
			// together when it is missing.
			CardTitleZone(
				modifier = Modifier
					.align(Alignment.BottomStart)
					.padding(10.dp)
					.fillMaxWidth(),
				artistName = mainRdsState?.now?.artist,
				songName = mainRdsState?.now?.title,
				text = mainRdsState?.now?.id
			)
		}
	}
}
