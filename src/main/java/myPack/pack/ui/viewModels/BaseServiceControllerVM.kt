/*
 * Gives every player-facing view model one place to read playback state and send playback
 * commands. The state streams are the shared ones from MusicService and ZalveNiaPlayer, so all
 * subclasses see the same values. Commands go through MusicServiceLauncher, which this class
 * supplies with a context at construction.
 */
package myPack.pack.ui.viewModels

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.player.ZalveNiaPlayer
import myPack.pack.infrastructure.services.music.MediaType
import myPack.pack.infrastructure.services.music.MusicService
import myPack.pack.infrastructure.services.music.MusicServiceActions
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.uiData.MainUiState

/**
 * The view-model side of playback: the UI state, the service's state, media and position, and the
 * commands that MusicServiceLauncher sends to MusicService.
 */
abstract class BaseServiceControllerVM(context: Context) : ViewModel() {

    val _mainUiState = MutableStateFlow(MainUiState())
    val mainUiState: StateFlow<MainUiState> = _mainUiState

    val serviceState: StateFlow<MusicServiceState> = MusicService.state
    val playerMediaData: StateFlow<PlayerMediaItemModel?> = ZalveNiaPlayer.mediaData
    // Whole seconds played of the current item.
    val playerPositionState: StateFlow<Int> = ZalveNiaPlayer.position

    init {
        // Stores the application context rather than the caller's, because MusicServiceLauncher is
        // an object that outlives any one view model. It must be set before any command is sent.
        MusicServiceLauncher.context = context.applicationContext
    }

    /**
     * Plays media, refreshes its titles when it is the loaded item with new ones, or toggles play
     * and pause when it is the loaded item itself.
     */
    fun onTrackChanged(media: PlayerMediaItemModel) {
        // Always a one-item queue at index 0. MAIN_CHANNEL and CHANNELS are sent as live radio;
        // every other media type is sent as not live.
        MusicServiceLauncher.setPlayQueue(
            playFromServiceState = serviceState.value,
            playIndex = 0,
            mediaList = listOf(media),
            isLiveRadio = media.mediaType == MediaType.MAIN_CHANNEL || media.mediaType == MediaType.CHANNELS
        )
    }

    // REWIND_BACK, REWIND_FORWARD, or REWIND_SEEK to a fraction of the episode.
    fun onSeek(action: MusicServiceActions, value: Float?) {
        MusicServiceLauncher.sendAction(action) { value?.let { putExtra(MusicService.SEEK_VALUE, it) } }
        // Set after the command is sent; onSeekEnded clears it again, so the flag is true only
        // between a seek and the slider's end call.
        _mainUiState.update { it.copy(isSeekCompleted = true) }
    }

    // While the slider is dragged, it shows the dragged value instead of the position.
    fun onSeekEnded() {
        _mainUiState.update { it.copy(isSeekCompleted = false) }
    }

    fun onDestroyService() {
        MusicServiceLauncher.sendAction(MusicServiceActions.STOP_ACTION)
    }
}
