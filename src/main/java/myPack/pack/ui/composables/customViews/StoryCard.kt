/*
 * Draws one story as a rounded card with a fixed width and a tall shape. The story's cropped image
 * fills the card, a strip at the top that fades from dark to clear holds the timestamp, and the
 * short title sits in bold at the bottom-left. Tapping anywhere on the card passes the same story
 * back through onClick.
 */
package myPack.pack.ui.composables.customViews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import myPack.pack.R
import myPack.pack.data.model.story.Story
import myPack.pack.ui.theme.blackTransparentCard
import myPack.pack.ui.theme.transparent

@Composable
fun StoryCard(story: Story, onClick: (Story) -> Unit) {
    val shape = RoundedCornerShape(24.dp)
    // The width is fixed at 200 dp and the aspect ratio is width divided by height, so the card is
    // about 200 / 0.5945946 ≈ 336 dp tall.
    Card(
        modifier = Modifier
            .width(200.dp)
            .aspectRatio(0.5945946f),
        shape = shape,
    ) {
        // The clickable box fills the whole card, so a tap anywhere on the image, the strip or the
        // title reaches onClick.
        Box(Modifier
            .fillMaxSize()
            .clickable {
                onClick(story)
            }) {
            // If the image fails to load, the launcher foreground mipmap is drawn in its place.
            // Crop scales the image to cover the card and keeps its proportions, so any edges that
            // overflow are cut off.
            Image(
                painter = rememberAsyncImagePainter(
                    model = story.img.cropImage,
                    error = painterResource(R.mipmap.ic_launcher_foreground)
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // This strip comes after the image inside the Box, so it is drawn on top of it. Across
            // its 80 dp it fades from blackTransparentCard to transparent, which keeps the white
            // timestamp readable on bright images.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .align(Alignment.TopCenter)
                    .background(Brush.verticalGradient(listOf(blackTransparentCard, transparent))),
            ) {
                Text(
                    story.timestamp,
                    color = Color.White,
                    modifier = Modifier
                        .padding(12.dp),
                    fontSize = 14.sp,
                )
            }

            // This is declared last, so it is drawn over the image.
            Text(
                story.shortTitle,
                fontSize = 14.sp,
                color = Color.Black,
                style = TextStyle(color = Color.White),
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(12.dp),
                fontWeight = FontWeight.Bold
            )
        }
    }
}
