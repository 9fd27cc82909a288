/*
 * Renders a SnackbarMessage inside a Material 3 Snackbar with a leading icon from the message's
 * drawableId, a bold title of at most two lines, and a description from descriptionId.
 * SleepTimerSnack and UserPodcastSnack get an extra value after the title text. A new message type
 * that needs such a value therefore needs its own branch in the when below.
 */
package myPack.pack.ui.composables.customViews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import myPack.pack.infrastructure.snackbar.SnackbarMessage

@Composable
fun SnackBar(message: SnackbarMessage){
    Snackbar(modifier = Modifier
        .padding(16.dp),  containerColor = MaterialTheme.colorScheme.primary
    ){
        // For example, a SleepTimerSnack whose timeToSleep is 15 shows the title resource text
        // followed by " 15". Every other message type falls to else and shows only its title
        // resource.
        val fixText = when(message) {
            is SnackbarMessage.SleepTimerSnack ->  stringResource(id= message.titleId) + " ${message.timeToSleep}"
            is SnackbarMessage.UserPodcastSnack -> stringResource(id= message.titleId) + " ${message.podcastTitle}"
            else -> stringResource(id= message.titleId)

        }

        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
            //ICON
            Icon( modifier = Modifier
                .size(42.dp),
                painter = painterResource(id = message.drawableId), contentDescription = null, tint = MaterialTheme.colorScheme.primaryContainer)

            Spacer(Modifier.width(16.dp))

            //INFO
            Column(modifier = Modifier
                .weight(1f), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.Start
            ) {
                // The column's weight(1f) gives both texts the width left after the 42dp icon and
                // the 16dp spacer. The title is cut at two lines with an ellipsis, but the
                // description has no line limit.
                Text(text = fixText, color = MaterialTheme.colorScheme.onPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 2)
                Text(text = stringResource(id= message.descriptionId), color = MaterialTheme.colorScheme.onPrimary, fontSize = 11.sp, textAlign = TextAlign.Justify)
            }

        }
    }
}
