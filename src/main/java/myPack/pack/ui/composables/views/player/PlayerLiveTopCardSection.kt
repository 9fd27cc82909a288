/*
 * Draws the live player's top card: a full progress bar, an uppercase label, and a row holding a
 * vote button, the play button and a share button. Vote state comes from a Hilt-provided
 * RedPhoneViewModel. Its votedRedPhoneSong value is collected with lifecycle awareness and
 * compared with the current item's title, and that comparison picks both the vote icon and whether
 * voting is enabled. Pressing vote sets a local flag that shows a GIF overlay, then calls the view
 * model's vote. The play button hands the current item to the caller's callback.
 */
package myPack.pack.ui.composables.views.player

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import myPack.pack.R
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.composables.customViews.player.GlideGif
import myPack.pack.ui.theme.white
import myPack.pack.ui.viewModels.RedPhoneViewModel
import myPack.pack.utils.onShareButton

@Composable
fun PlayerLiveTopCardSection(
    serviceState: State<MusicServiceState>,
    playerData: PlayerMediaItemModel,
    onPlayButton: (item: PlayerMediaItemModel) -> Unit,
) {
    val context: Context = LocalContext.current
    // hiltViewModel() returns the instance held by the nearest ViewModelStoreOwner, so the voted
    // state outlives recomposition of this card.
    val redPhoneViewModel: RedPhoneViewModel = hiltViewModel()
    val votedRedPhoneSong = redPhoneViewModel.votedRedPhoneSong.collectAsStateWithLifecycle()
    // remember keeps a single lambda across recompositions, so each recomposition does not
    // allocate a new callback.
    val voteRedPhone = remember { { name: String, id: String -> redPhoneViewModel.voteRedPhone(name, id) } }
    // Local, non-saved flag that controls the GIF overlay. GlideGif receives the MutableState
    // object itself, not just its value.
    val votingGif: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Example: if the voted title is "Song A" and the current title is "Song B", the like icon is
    // shown. Once the two titles are equal, the full button icon replaces it.
    val redPhoneButtonId =
        if ((votedRedPhoneSong.value != playerData.title)) R.drawable.red_phone_like else R.drawable.red_phone_full_button
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Progress is fixed at 1f, so the bar is always drawn full and never follows a playback
        // position.
        LinearProgressIndicator(
            progress = { 1f },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            trackColor = MaterialTheme.colorScheme.secondary
        )
        Text(
            stringResource(R.string.live_player).uppercase(),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontWeight = FontWeight.Bold,
            fontSize = 14.sp
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses the same comparison as the icon choice, so the button is disabled exactly when
            // the full icon is shown.
            val enableVote = (votedRedPhoneSong.value != playerData.title)
            Box(modifier = Modifier.size(64.dp), contentAlignment = Alignment.TopStart) {
                if (votingGif.value) {
                    // Declared before the IconButton, so the Box draws the GIF beneath the button.
                    GlideGif(R.drawable.animacja, votingGif)
                }
                // A null title is sent as an empty string through orEmpty, while the id is passed
                // unchanged.
                IconButton(
                    onClick = {
                        // Show the voting animation, then send the vote for the current song
                        votingGif.value = true
                        voteRedPhone(playerData.title.orEmpty(), playerData.id)
                    },
                    modifier = Modifier.size(64.dp),
                    enabled = enableVote
                ) {
                    Icon(
                        painter = painterResource(id = redPhoneButtonId),
                        modifier = Modifier.size(64.dp),
                        contentDescription = null,
                        tint = white
                    )
                }
            }
            // Receives the service state and a callback that forwards this card's current item to
            // onPlayButton.
            PlayerButton(serviceState) { onPlayButton(playerData) }
            Box(modifier = Modifier.size(64.dp), contentAlignment = Alignment.TopStart) {
                IconButton(
                    onClick = { context.onShareButton(playerData) },
                    modifier = Modifier.fillMaxSize(),
                    enabled = false
                ) {
                    // Unlike the vote icon, this icon has no size modifier, so it uses Icon's
                    // default size inside the 64 dp button.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_share),
                        contentDescription = null,
                        tint = white
                    )
                }
            }
        }
    }
}
