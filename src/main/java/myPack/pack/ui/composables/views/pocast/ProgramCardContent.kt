/*
 * Builds the content of a program card: a square cover image loaded from a URL, with the title and
 * author stacked below it. The instance is a composable lambda taking a BoxWithConstraintsScope,
 * whose maximum width sets the image's side length. All text and the URL are fixed at
 * construction.
 */
package myPack.pack.ui.composables.views.pocast

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import myPack.pack.R

class ProgramCardContent(
    private val imageUrl: String,
    private val title: String,
    private val author: String,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    /**
     * Program card content: cover image with title and author below.
     */
    @Composable
    override fun invoke(
        boxWithConstraintsScope: BoxWithConstraintsScope,
    ) {
        // Remembered with no keys, so the max width is read once when this enters composition and
        // kept after that, even if the constraints later change. For example, a 160dp-wide box
        // gives a 160dp by 160dp image.
        val width = with(boxWithConstraintsScope) { remember { maxWidth } }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Coil loads imageUrl asynchronously; if the load fails, the launcher foreground
            // mipmap is drawn instead.
            val painter =
                rememberAsyncImagePainter(
                    model = imageUrl,
                    error = painterResource(id = R.mipmap.ic_launcher_foreground),
                )
            // Crop scales the image to cover the whole square, and the clip then rounds its
            // corners by 8dp.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(width).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
            // This inner column pads the text block by 8dp on every side, separately from the
            // image.
            Column(
                modifier = Modifier.fillMaxSize().padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With minLines and maxLines both set to 2, the title always takes two lines of
                // height (2 × 20sp = 40sp). A short title is padded out to that height, and a
                // longer one is cut off with an ellipsis, so every card's text block has the same
                // height.
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Left,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                )
                Spacer(Modifier.height(4.dp))
                // The author uses the same two-line rule, at 18sp line height, so this block is
                // always 36sp tall.
                Text(
                    text = author,
                    color = MaterialTheme.colorScheme.tertiaryContainer,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Left,
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    minLines = 2,
                )
            }
        }
    }
}
