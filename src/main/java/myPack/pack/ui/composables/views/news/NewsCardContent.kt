/*
 * Renders one news card inside a BoxWithConstraints: a square image as wide as the container, then
 * a title held to a fixed-height block. The class is itself the composable content lambda, so an
 * instance carrying the URL and title can be passed where a BoxWithConstraintsScope block is
 * expected. The scope is read only for its maxWidth. The image loads asynchronously from the URL,
 * and the launcher foreground mipmap is shown if loading fails.
 */
package myPack.pack.ui.composables.views.news

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

class NewsCardContent(
    private val imageUrl: String,
    private val title: String
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Square image as wide as the available space
        val imageSize = scope.maxWidth
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // rememberAsyncImagePainter keeps the painter across recompositions. The error painter
            // is resolved on every composition, whether or not the load fails.
            val painter = rememberAsyncImagePainter(
                model = imageUrl,
                error = painterResource(id = R.mipmap.ic_launcher_foreground)
            )

            // The same maxWidth is used for both sides, so a 360 dp wide box gives a 360 by 360 dp
            // image; Crop fills that square and cuts off any overflow.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .size(imageSize)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )

            // Padding comes before height, so the 50 dp is the text's own height; three 15 sp
            // lines (45 sp) fit at default font scale, and longer titles end in an ellipsis.
            Text(
                text = title,
                modifier = Modifier
                    .padding(6.dp)
                    .height(50.dp),
                color = MaterialTheme.colorScheme.onSecondary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Left,
                lineHeight = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
    }
}
