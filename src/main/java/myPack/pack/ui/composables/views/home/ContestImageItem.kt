/*
 * Draws one contest entry of a lazy list. The class holds the list of Active contests and an
 * Android Context. Its invoke extension takes a list index and shows that contest's low-size
 * image, loaded asynchronously through Coil. It also makes the box open a URL through
 * OpenUrlAction, built from the list, the index and the stored context.
 */
package myPack.pack.ui.composables.views.home

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import myPack.pack.R
import myPack.pack.ui.composables.customViews.tab.OpenUrlAction
import myPack.pack.data.model.contest.Active

// Item content of the contests list: the contest image with rounded corners
class ContestImageItem(
    private val list: List<Active>,
    private val context: Context,
) {

    /**
     * index must lie within list's bounds, because both the image lookup and OpenUrlAction use it.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {

        // A 16:9 ratio on a 300 dp width gives a height of 300 × 9 / 16 = 168.75 dp. The clip
        // rounds the corners of the image drawn inside to 16 dp.
        Box(
            modifier = Modifier
                .width(300.dp)
                .aspectRatio(ratio = 16f / 9f)
                .clickable (
                    onClick = OpenUrlAction(list, index, context, 1)
                )
                .clip(RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.TopStart,
        ) {

            // The launcher foreground mipmap shows while the remote image loads. Crop scales the
            // image to cover the whole box and cuts off the overflow, so images with other ratios
            // are not stretched. With a null contentDescription, accessibility services skip the
            // image.
            Image(
                painter = rememberAsyncImagePainter(
                    model = list[index].image.lowSize,
                    placeholder = painterResource(R.mipmap.ic_launcher_foreground)
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}
