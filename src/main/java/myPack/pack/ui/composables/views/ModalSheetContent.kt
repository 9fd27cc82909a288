/*
 * Bundles every state holder and callback the bottom sheet needs and renders them in one full-size
 * Box. The constructor only stores these values, and Content passes them straight through,
 * unchanged, to DrawerContent and Snackbar. Snackbar is emitted after DrawerContent inside the
 * same Box, so it is drawn on top of the drawer rather than pushing it aside.
 */
package myPack.pack.ui.composables.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import kotlinx.coroutines.Job
import myPack.pack.data.model.channel.Channel
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicServiceActions
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.infrastructure.snackbar.SnackbarMessage
import myPack.pack.ui.composables.customViews.drawer.DrawerContent
import myPack.pack.ui.uiData.BottomSheetState
import myPack.pack.ui.uiData.MainUiState
import myPack.pack.ui.uiData.SleepPickerValue
import myPack.pack.ui.viewModels.SnackbarViewModel

/**
 * Contenido del ModalBottomSheet con el DrawerContent y el Snackbar
 * para los mensajes.
 */
class ModalSheetContent(
    private val navController: NavHostController,
    private val showBottomSheet: MutableState<BottomSheetState>,
    private val closeBottomSheet: () -> Job,
    private val playerDataState: State<PlayerMediaItemModel>,
    private val serviceState: State<MusicServiceState>,
    private val mainUiState: State<MainUiState>,
    private val playerPositionState: State<Int>,
    private val onPlayButton: (PlayerMediaItemModel) -> Unit,
    private val onChannelCard: (Channel) -> Unit,
    private val onSeekEnded: () -> Unit,
    private val onSeek: (MusicServiceActions, Float?) -> Unit,
    private val onSleepTurnOff: (SleepPickerValue) -> Unit,
    private val onShowPodcastInfo: (Podcast) -> Unit,
    private val resetConsent: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val snackbarMessageState: State<SnackbarMessage?>,
    private val snackbarViewModel: SnackbarViewModel
) {
    /**
     * Because Content is a ColumnScope extension, it can only be called where a column scope is
     * the receiver, such as a sheet body. The Box inside ignores column arrangement and fills all
     * available space.
     */
    @Composable
    fun ColumnScope.Content(): Unit =
        Box(modifier = Modifier.fillMaxSize()) {
            // The fourteen arguments are positional, so their order must match DrawerContent's
            // parameters. Several share a type, such as onSeekEnded and resetConsent, which are
            // both () -> Unit, so swapping them would still compile and silently wire the wrong
            // action.
            DrawerContent(
                navController, showBottomSheet, closeBottomSheet, playerDataState,
                serviceState, mainUiState, playerPositionState, onPlayButton,
                onChannelCard, onSeekEnded, onSeek, onSleepTurnOff,
                onShowPodcastInfo, resetConsent
            )
            // Dismissal is routed through this lambda to snackbarViewModel.removeMessage rather
            // than being handled here.
            Snackbar(
                snackbarHostState,
                snackbarMessageState,
                { snackbarViewModel.removeMessage() }
            )
        }
}
