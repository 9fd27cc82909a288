/*
 * Builds the top card of the channel player. The card has a full-width bar, a share button laid
 * over a centred play button, and a row with two song entries from the active RDS data.
 * PlayerChannelsTopCardSection reads that data from the main UI state. Only when next1 is set does
 * it animate in two NextPreviousSong columns split by a divider, each fed by a remembered lambda
 * over RdsDataSelector. The play tap goes back to the caller with playerData, and the share tap
 * goes to the context's onShareButton.
 */
package myPack.pack.ui.composables.views.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import myPack.pack.data.model.rds.NextSong
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.composables.customViews.player.RdsDataSelector
import myPack.pack.ui.uiData.MainUiState
import myPack.pack.utils.onShareButton

/**
 * Draws one song as a column a third of the screen wide. When the lambda yields null, the column
 * stays blank but still takes its width, so the row keeps its shape.
 */
@Composable
private fun NextPreviousSong(function: () -> NextSong?) {
    val config = LocalConfiguration.current

    val song = function.invoke()
    Column(
        modifier = Modifier.width((config.screenWidthDp.toFloat()/3).dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        if(function.invoke() !=null)
        {
            // The title is upper-cased in smaller semibold type above the larger artist line. Both
            // lines are cut to one line with an ellipsis, so long RDS text cannot make the card
            // taller.
            Text(
                text = song?.title?.uppercase() ?: "",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Text(
                text = song?.artist ?: "",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/** **********************************************
 * ************* TOP CARD SECTION ***************
 * ************************************************ */
@Composable
fun PlayerChannelsTopCardSection(
    serviceState: State<MusicServiceState>,
    playerData: PlayerMediaItemModel,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    mainUiState: State<MainUiState>
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )
    {
        val context = LocalContext.current
        // Reading mainUiState.value during composition makes this section recompose whenever the
        // active RDS data changes.
        val activeRdsData = mainUiState.value.activeRdsData
        // Progress is fixed at 1f, so the indicator always draws as a full bar in the container
        // colour rather than showing real progress.
        LinearProgressIndicator(
            progress = { 1f },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            trackColor = MaterialTheme.colorScheme.secondary
        )

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The share button is anchored at the start, overlaying the centred play button row
            // in the same Box.
            IconButton(
                onClick = { context.onShareButton(playerData) },
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                ChannelsTopCardShareIcon()
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {

                PlayerButton(
                    serviceState = serviceState,
                    onClick = { onPlayButton(playerData) },
                )
            }
        }

        // Only next1 decides whether the row appears. The second slot can still be null, and its
        // column then renders blank beside the divider.
        AnimatedVisibility(visible = activeRdsData?.next1 != null) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // remember is keyed on activeRdsData, so the lambda is rebuilt only when that
                // object changes and stays the same across other recompositions. The cast to
                // NextSong? throws if the selector returns a non-null value of another type.
                NextPreviousSong(remember(activeRdsData) { { RdsDataSelector(activeRdsData, 1).invoke() as NextSong? } })

                // A Spacer with 12dp padding on every side takes 24dp. On a 360dp screen the row
                // needs 120 + 24 + 2 + 24 + 120 = 290dp, which fits in the 360 - 16 - 24 = 320dp
                // left after the card and row padding.
                Spacer(Modifier.padding(12.dp))

                VerticalDivider(
                    modifier = Modifier
                        .width(2.dp)
                        .height(32.dp),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                )

                Spacer(Modifier.padding(12.dp))

                // Mirrors the left column but asks the selector for slot 2.
                NextPreviousSong(remember(activeRdsData) { { RdsDataSelector(activeRdsData, 2).invoke() as NextSong? } })


            }
        }
    }
}
