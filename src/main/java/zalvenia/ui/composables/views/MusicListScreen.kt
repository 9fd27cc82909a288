/*
 * Shows the listening history: a time row, an inset divider, and then the song list, all read from
 * one MainViewModel. SongsColumn collects historyChannel as Compose state that starts at null. It
 * shows a spinner until the first emission and a centered message for an empty list. Otherwise it
 * renders one SongRow per song whose rds_artist is non-empty, in list order.
 */
package zalvenia.ui.composables.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import myPack.pack.R
import zalvenia.infrastructure.viewModels.MainViewModel
import zalvenia.ui.composables.views.player.SongRow
import zalvenia.ui.composables.views.player.TimeRow
import zalvenia.ui.theme.black

@Composable
fun MusicListView(mainViewModel: MainViewModel){
    val backgroundModifier: Modifier = Modifier.fillMaxWidth()
    Column(
        modifier = backgroundModifier,
        verticalArrangement = Arrangement.Top) {
        TimeRow(mainViewModel)
        // The divider separates the time row from the list, and only the list below scrolls, so
        // the time row stays in place.
        androidx.compose.material.Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 12.dp)
        )
        SongsColumn(mainViewModel)
    }


}

@Composable
fun SongsColumn(mainViewModel: MainViewModel){
    // Inside verticalScroll the height is unbounded, so fillMaxSize on the children below fills
    // the width and lets the height follow the content.
    Box(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // Starting from null lets the spinner mean that nothing has arrived yet, which keeps it
        // apart from an empty history, which is a list.
        val diskData = mainViewModel.historyChannel.collectAsState(initial = null)
        if (diskData.value == null)
        {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
        else
        {
            // The null check above guarantees a value, and keeping it in a local makes every later
            // read use the same list.
            val songData = diskData.value!!
            if (songData.isEmpty())
            {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // The Text's own align(Center) places it, overriding the box's TopStart
                    // content alignment.
                    Text(stringResource(R.string.history_empty),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(30.dp),
                        color = black, textAlign = TextAlign.Center)
                }
            }
            else
            {
                Column(
                    Modifier
                        .fillMaxSize()
                        .padding(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {

                    // The empty check runs on the unfiltered list. For example, three songs that
                    // all have an empty rds_artist pass that check but render an empty column.
                    songData.filter { //we don't display anything without artist
                         song-> song.rds_artist.isNotEmpty()
                    }.forEach { song->
                            SongRow(song = song)
                    }
                }
            } //endElse
        }
    }
}
