/*
 * Turns play requests into service intents. setPlayQueue compares the requested item with the
 * player's current media data and the service state to choose one action, and stores the item on
 * ZalveNiaPlayer. sendAction then delivers the action. context must be set before the first call,
 * or the lateinit access throws.
 */
package myPack.pack.ui.viewModels

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.player.ZalveNiaPlayer
import myPack.pack.infrastructure.services.music.MusicService
import myPack.pack.infrastructure.services.music.MusicServiceActions
import myPack.pack.infrastructure.services.music.MusicServiceState

/**
 * Sends the view models' commands to MusicService as intents; the media to play is handed over
 * through ZalveNiaPlayer's media data.
 */
@SuppressLint("StaticFieldLeak")
object MusicServiceLauncher {
    // The application context, set by BaseServiceControllerVM.
    lateinit var context: Context

    /**
     * Plays mediaList[playIndex]: a new (or ended) item starts the service, the loaded item with
     * new titles only refreshes them, and the loaded item itself toggles play and pause.
     */
    fun setPlayQueue(
        playFromServiceState: MusicServiceState,
        playIndex: Int,
        mediaList: List<PlayerMediaItemModel>,
        isLiveRadio: Boolean
    ) {
        // An index outside the list does nothing.
        val media = mediaList.getOrNull(playIndex) ?: return
        val current = ZalveNiaPlayer.mediaData.value
        val action = when {
            // Say the loaded uri is A. Media with uri B starts. Media A with another title
            // refreshes the titles. Unchanged media A pauses in PLAY or PREPARE, restarts in
            // ENDED, and plays in any other state. No loaded media counts as a new uri.
            current?.uri != media.uri || playFromServiceState == MusicServiceState.ENDED -> MusicServiceActions.START_ACTION
            current != media -> MusicServiceActions.ON_TRACK_CHANGED
            playFromServiceState == MusicServiceState.PLAY || playFromServiceState == MusicServiceState.PREPARE -> MusicServiceActions.PAUSE_ACTION
            else -> MusicServiceActions.PLAY_ACTION
        }
        // Stored before the intent is sent, so the service finds the new item when it handles the
        // command.
        ZalveNiaPlayer.setMediaData(media)
        // New titles for a stopped service are only kept for its next start.
        if (action == MusicServiceActions.ON_TRACK_CHANGED && playFromServiceState == MusicServiceState.NOT_INIT) return
        sendAction(action) { putExtra(MusicService.IS_LIVE_RADIO, isLiveRadio) }
    }

    fun sendAction(action: MusicServiceActions, extras: Intent.() -> Unit = {}) {
        // The action travels as its enum name in the intent's action; extras are applied to the
        // intent before it is sent.
        val intent = Intent(context, MusicService::class.java).setAction(action.name).apply(extras)
        // Starting or resuming playback brings the service to the foreground; the other commands reach it running.
        if (action == MusicServiceActions.START_ACTION || action == MusicServiceActions.PLAY_ACTION) {
            ContextCompat.startForegroundService(context, intent)
        } else {
            context.startService(intent)
        }
    }
}
