/*
 * Builds the content of one channel card: a square, rounded cover image with the channel title
 * below it, plus a centered spinner while that channel is loading. The function returns a
 * composable lambda with a BoxWithConstraintsScope receiver, so the caller must run it inside a
 * BoxWithConstraints, whose maxWidth sets the image size. Loading state comes from a provider
 * function that is read during composition.
 */
package myPack.pack.ui.composables.views.channel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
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
import myPack.pack.data.model.channel.Channel

/**
 * Returns the lambda rather than drawing directly. progressBarProvider yields the id of the
 * channel that is loading, and the result is compared as text with channel.node_id.
 */
internal fun ChannelCardContent(
    progressBarProvider: () -> String?,
    channel: Channel
): @Composable (BoxWithConstraintsScope.() -> Unit) = {
    val maxWidth = this.maxWidth
    val shapeImage = RoundedCornerShape(8.dp)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image is loaded asynchronously from channel.image?.link, and the launcher foreground
        // mipmap is shown when loading fails.
        val imgPainter =
            rememberAsyncImagePainter(
                model = channel.image?.link,
                error = painterResource(R.mipmap.ic_launcher_foreground)
            )

        // Sizing to maxWidth on both axes makes the image a square as wide as the card, and Crop
        // fills it without distortion. For example, 160dp of width gives a 160 by 160dp image with
        // 8dp rounded corners.
        Image(
            painter = imgPainter,
            contentDescription = null,
            modifier = Modifier
                .size(maxWidth)
                .clip(shapeImage),
            contentScale = ContentScale.Crop
        )
        // The fixed 40dp height with maxLines 2 and an ellipsis keeps every card the same height,
        // however long the title is.
        Text(
            text = channel.title,
            modifier = Modifier
                .padding(6.dp)
                .height(40.dp),
            color = MaterialTheme.colorScheme.onSecondary,
            fontSize = 12.5.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Left,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }

    // Show a spinner over the card whose channel is currently loading
    if (progressBarProvider() != null && progressBarProvider() == channel.node_id.toString()) {
        // This is drawn after the Column, so it sits on top of the image and is centered in the
        // enclosing box. If the provider returns "42" and node_id is 42, the spinner shows.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colorScheme.primaryContainer
        )
    }
}
