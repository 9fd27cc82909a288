/*
 * Lays out a card as an image, then an optional upper title, then a title. The image is loaded
 * from a URL with Coil, and its size is taken from the enclosing BoxWithConstraints. The
 * newsCategory flag selects between two image shapes, and whether an upper title is present
 * decides where the title is aligned.
 */
package myPack.pack.ui.composables.views.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import java.util.Locale
import myPack.pack.R

@Composable
fun BoxWithConstraintsScope.SliderCardContent(
    newsCategory: Boolean,
    imageUrl: String,
    upperTitle: String?,
    title: String
) {
    // Remembered without keys, so this modifier keeps the newsCategory value, maxWidth and
    // maxHeight from the first composition. Without newsCategory the image is a square with side
    // maxWidth. With it, the image spans the full width and stops 60dp short of maxHeight, so a
    // 300dp by 225dp box gives a 300dp by 165dp image.
    val modifier = remember { if (!newsCategory) Modifier.size(maxWidth).clip(RoundedCornerShape(8.dp))
        else Modifier.width(maxWidth).height(maxHeight-60.dp).clip(RoundedCornerShape(8.dp)) }
    Column (
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // If loading the URL fails, the painter shows the launcher foreground mipmap instead. Crop
        // fills the bounds and cuts off any overflow.
        Image(
            painter = rememberAsyncImagePainter(
                model = imageUrl,
                error = painterResource(id = R.mipmap.ic_launcher_foreground)
            ),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )

        // Only a null value skips this line; an empty string still composes a padded, empty text.
        upperTitle?.let {
            // Locale.ROOT makes the uppercasing the same on every device locale. The text stays on
            // one line and ends in an ellipsis when it is too long.
            Text(
                text = it.uppercase(Locale.ROOT),
                modifier = Modifier.padding(start = 6.dp, top = 4.dp),
                color = MaterialTheme.colorScheme.onSecondary,
                fontSize = 11.5.sp,
                fontWeight = FontWeight(weight = 500),
                textAlign = TextAlign.Left,
                lineHeight = 6.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }

        // Fills the remaining height so the title can be aligned within it.
        Box (
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // The title is centred vertically when there is no upper title and placed at the top
            // otherwise. Because softWrap is false, it breaks only at newline characters, and
            // overlong lines end in an ellipsis.
            Text(
                text = title,
                modifier = Modifier
                    .padding(4.dp)
                    .align(if (upperTitle == null) Alignment.CenterStart else Alignment.TopStart),
                color = MaterialTheme.colorScheme.onSecondary,
                fontSize = 11.sp,
                fontWeight = FontWeight(weight = 500),
                textAlign = TextAlign.Left,
                lineHeight = 15.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2
            )
        }
    }
}
