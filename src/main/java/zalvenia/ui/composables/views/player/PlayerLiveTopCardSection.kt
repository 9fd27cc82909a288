/*
 * Draws the top card of the live player: a full-width bar, an uppercase heading, then one line
 * with a share button at the start, the play control in the centre and a voting control at the
 * end. Four view model flows are collected as Compose State, so the card recomposes when the
 * service state, the current media data, the last voted title or the snack message changes. Both
 * click handlers read the media data only when tapped, so they act on whatever is current at that
 * moment.
 */
package zalvenia.ui.composables.views.player

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import myPack.pack.R
import zalvenia.data.wrappers.PlayerTitlesInfoModel
import zalvenia.infrastructure.services.MusicServiceState
import zalvenia.infrastructure.viewModels.MainViewModel
import zalvenia.ui.theme.darkWhite
import zalvenia.ui.theme.white
import zalvenia.utils.onShareButton

@Composable
fun PlayerLiveTopCardSection(viewModel: MainViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Captured during composition because the share click handler runs outside composition and
        // cannot read the composition local itself.
        val context = LocalContext.current
        val serviceState: State<MusicServiceState> = viewModel.serviceState.collectAsState()
        val playerTitlesInfo: State<PlayerTitlesInfoModel?> = viewModel.playerMediaData.collectAsState()
        val votedRedPhone = viewModel.votedRedPhoneSong.collectAsState()
        val redPhoneSnackBar = viewModel.redPhoneSnack.collectAsState()
        // The progress is fixed at 1f, so the bar is always fully filled and does not follow
        // playback.
        LinearProgressIndicator(
            progress = 1f,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            color = white,
            backgroundColor = darkWhite
        )
        // The resource string is uppercased in code after lookup, so the resource itself keeps its
        // normal casing.
        Text(
            text = stringResource(id = R.string.live_player).uppercase(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        // A Box lets the three children be aligned independently, so the play row stays centred
        // whatever the widths of the share button and the voting row.
        Box(modifier = Modifier.fillMaxWidth()) {
            IconButton(
                onClick = { onShareButton(context) },
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                Icon(
                    imageVector = Icons.Filled.Share,
                    contentDescription = null
                )
            }

            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The service state is passed as a lambda rather than a value, so the read happens
                // wherever PlayerButton calls it.
                PlayerButton(
                    { serviceState.value },
                    {
                        // Every field is passed as null when no media data is loaded yet, and the
                        // author field is passed on as listName.
                        viewModel.onPlayButton(
                            songId = playerTitlesInfo.value?.songId,
                            title = playerTitlesInfo.value?.title,
                            subTitle = playerTitlesInfo.value?.subtitle,
                            listName = playerTitlesInfo.value?.author,
                            imgUri = playerTitlesInfo.value?.imageUri,
                            mediaType = playerTitlesInfo.value?.mediaType,
                            url = playerTitlesInfo.value?.uri
                        )
                    }
                )
            }
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.new_feature),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
                Icon(
                    painter = painterResource(id = R.drawable.baseline_info_24),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp)
                )
                // Voting is possible once a title is known and it has not been voted for yet
                val enabledOrNot =
                    playerTitlesInfo.value?.title != null && (votedRedPhone.value != playerTitlesInfo.value?.title)
                // Enabling only guarantees a non-null title, so the click checks again and does
                // nothing unless songId is also known. The check compares titles only. For
                // example, if the current title is "A" and "A" was voted, the button is disabled.
                // If "B" was voted, it is enabled.
                IconButton(
                    onClick = {
                        val title = playerTitlesInfo.value?.title
                        val songId = playerTitlesInfo.value?.songId
                        Log.d("ZXC", title.toString())
                        Log.d("ZXC", songId.toString())
                        if (title != null && songId != null) {
                            viewModel.voteRedPhone(title, songId)
                        }
                    },
                    enabled = enabledOrNot
                ) {
                    // The State holders are passed rather than their values, so RedPhone reads the
                    // current media data, the voted title and the snack message itself.
                    RedPhone(
                        playerTitlesInfo = playerTitlesInfo,
                        votedRedPhone = votedRedPhone,
                        viewModel = viewModel,
                        snackBarMessage = redPhoneSnackBar
                    )
                }
            }
        }
    }
}
