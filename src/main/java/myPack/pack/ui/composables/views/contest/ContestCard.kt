/*
 * Renders one contest as a clickable, elevated card filled with an image: `link` is loaded
 * asynchronously as the picture, while `url` becomes an ACTION_VIEW intent passed to openUrl with
 * the caller's context when the card is tapped.
 */
package myPack.pack.ui.composables.views.contest

import androidx.compose.material.ExperimentalMaterialApi
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import myPack.pack.R
import myPack.pack.ui.theme.white
import myPack.pack.utils.openUrl

/**
 * The Material Card overload that takes onClick is experimental, so the function has to opt in to
 * ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ContestCard(link: String, url: String, context: Context) {

    Card(
        onClick = { openUrl(Intent(Intent.ACTION_VIEW, Uri.parse(url)), context) },
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = white,
        elevation = 8.dp
    ) {
        // Until the image at `link` loads, the service_logo drawable is shown; Crop fills the
        // whole card and trims whatever overflows its shape.
        Image(
            painter = rememberAsyncImagePainter(
                model = link,
                placeholder = painterResource(id = R.drawable.service_logo)
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
