/*
 * Renders the songs of one hour, and the controls around them, from state the caller owns.
 * SongsColumn reads the history result and turns it into a spinner, an error, an empty message or
 * a column of SongRow entries. TimeRow only shows the selected hour and forwards taps to the
 * callbacks it is given, so changing the hour and loading its songs both happen in the caller.
 * PlayerLiveBottomSheet only hosts MusicListView.
 */
package myPack.pack.ui.composables.views.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.history.History
import myPack.pack.ui.composables.customViews.ErrorView
import myPack.pack.ui.composables.views.MusicListView

/**
 * The songs played in the chosen hour, newest first as the history gives them; with
 * [withArtistOnly] songs without an artist (jingles, ads) are left out.
 */
@Composable
fun SongsColumn(historyState: State<ApiResult<List<History>>>, withArtistOnly: Boolean) {
    // Reading historyState.value here makes this composable recompose whenever the holder
    // publishes a new result.
    when (val history = historyState.value) {
        is ApiResult.Loading -> Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = MaterialTheme.colorScheme.primaryContainer)
        }
        is ApiResult.Failure -> Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            ErrorView(stringResource(R.string.retrofit_error), Modifier.padding(24.dp))
        }
        is ApiResult.Success -> {
            // With withArtistOnly false every entry stays; with it true, only entries whose
            // rds_artist is not empty stay.
            val songs = history.value.filter { !withArtistOnly || it.rds_artist.isNotEmpty() }
            // The message also shows when the history has entries but all of them lack an artist
            // and were filtered out.
            if (songs.isEmpty()) {
                Text(
                    text = stringResource(R.string.history_empty),
                    modifier = Modifier.fillMaxWidth().padding(30.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    textAlign = TextAlign.Center
                )
            } else {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A plain Column composes every row at once, so the whole filtered list is
                    // built in one pass.
                    songs.forEach { song -> SongRow(song) }
                }
            }
        }
    }
}

@Composable
private fun SongRow(song: History) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads song.img asynchronously; when the load fails, the launcher foreground icon is
        // drawn instead, cropped to the 56dp rounded square.
        Image(
            painter = rememberAsyncImagePainter(
                model = song.img,
                error = painterResource(id = R.mipmap.ic_launcher_foreground)
            ),
            contentDescription = null,
            modifier = Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        // weight(1f) gives the texts the width left between the image and the time, so a long
        // title or artist is cut with an ellipsis on one line instead of pushing the time out of
        // the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(song.rds_title, color = MaterialTheme.colorScheme.onPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(song.rds_artist, color = MaterialTheme.colorScheme.onPrimary, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // Shows the text after the first space, cut to five characters, so a start of the form
        // "<day> 14:32:10" shows "14:32". Without a space, the first five characters of the whole
        // value show.
        Text(song.rds_start.substringAfter(' ').take(5), color = MaterialTheme.colorScheme.onPrimary, fontSize = 12.sp)
    }
}

/**
 * The hour whose songs are listed ("14:00 - 15:00"), with a button to the hour before and after;
 * a tap on the hour goes back to the current one.
 */
@Composable
fun TimeRow(
    timeState: State<Int>,
    getActualHour: () -> Unit,
    decreaseTime: () -> Unit,
    increaseTime: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // decreaseTime and increaseTime are passed straight through; this row does no wrapping of
        // the hour itself.
        IconButton(onClick = decreaseTime) {
            Icon(painterResource(R.drawable.ic_backward), contentDescription = null, tint = MaterialTheme.colorScheme.onPrimary)
        }
        TextButton(onClick = getActualHour) {
            val hour = timeState.value
            Text(
                text = "%02d:00 - %02d:00".format(hour, (hour + 1) % 24),
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
        IconButton(onClick = increaseTime) {
            Icon(painterResource(R.drawable.ic_forward), contentDescription = null, tint = MaterialTheme.colorScheme.onPrimary)
        }
    }
}

/**
 * The live player's sheet: the songs played lately (the playlist screen).
 */
@Composable
fun PlayerLiveBottomSheet() {
    // Takes no parameters; everything it lists comes from MusicListView.
    MusicListView()
}
