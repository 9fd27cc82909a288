/*
 * Draws an image by loading the given string through Landscapist's CoilImage. The image fills the
 * available space and is scaled with the caller's ContentScale, and PlayerViewFailureImage is
 * shown instead if loading fails.
 */
package myPack.pack.ui.composables.views.player

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.coil.CoilImage

@Composable
fun ColumnScope.PlayerCardImageContent(
    imageParams: Pair<Modifier, ContentScale>,
    image: String
) {
    CoilImage(
        modifier = Modifier
            .fillMaxSize(),
        imageModel = {
            image
        },
        imageOptions = ImageOptions(
            contentScale = imageParams.second
        ),
        failure = {
            PlayerViewFailureImage(it)
        }
    )
}
