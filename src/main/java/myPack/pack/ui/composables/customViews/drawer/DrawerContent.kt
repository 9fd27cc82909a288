/*
 * Picks the sheet content from the current BottomSheetState and forwards the given states and
 * callbacks unchanged.
 */
package myPack.pack.ui.composables.customViews.drawer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import kotlinx.coroutines.Job

import myPack.pack.data.model.channel.Channel
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceActions
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.composables.views.hamburger.HamburgerView
import myPack.pack.ui.composables.views.player.PlayerView
import myPack.pack.ui.uiData.BottomSheetState
import myPack.pack.ui.uiData.MainUiState
import myPack.pack.ui.uiData.SleepPickerValue

@Composable
fun DrawerContent(
    navController: NavHostController,
    bottomSheetState: State<BottomSheetState>,
    closeDrawer: () -> Job,
    playerDataState: State<PlayerMediaItemModel>,
    serviceState: State<MusicServiceState>,
    mainUiState: State<MainUiState>,
    playerPositionState: State<Int>,
    onPlayButton: (PlayerMediaItemModel) -> Unit,
    onChannelCard: (Channel) -> Unit,
    onSeekEnded: () -> Unit,
    onSeek: (MusicServiceActions, Float?) -> Unit,
    onSleepTurnOff: (SleepPickerValue) -> Unit,
    onShowPodcastInfo: (Podcast) -> Unit,
    resetConsent: () -> Unit,
){
    // Reading .value here subscribes this composable, so each change of the sheet state recomposes
    // it and swaps the content; the when is used as a statement, so a state with no branch would
    // draw nothing.
    when(bottomSheetState.value){
        // None still emits an empty full-width Box rather than no content at all.
        BottomSheetState.None -> Box(Modifier.fillMaxWidth())
        // PodcastInfo is matched by type and shows the same PlayerView as Player; its payload is
        // not passed on here, and navController and resetConsent never reach the player.
        BottomSheetState.Player, is BottomSheetState.PodcastInfo ->
            PlayerView(
                closeDrawer,
                playerDataState,
                serviceState,
                mainUiState,
                playerPositionState,
                onPlayButton,
                onChannelCard,
                onSeekEnded,
                onSeek,
                onSleepTurnOff,
                onShowPodcastInfo
            )
        // The menu gets only closeDrawer, navController and resetConsent; the player states and
        // callbacks are unused on this branch.
        BottomSheetState.More ->
            HamburgerView(
                closeDrawer,
                navController,
                resetConsent
            )
    }
}
