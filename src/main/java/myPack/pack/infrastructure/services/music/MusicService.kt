/*
 * A media browser service whose player commands arrive as intents, media session callbacks and
 * receiver events, and all end in start, play or pause. Those change the player and call setState,
 * which writes the shared state flow and reposts the foreground notification, so the UI and the
 * notification see every state change at once. The player listener feeds buffering, playing, end
 * and error back the same way.
 */
package myPack.pack.infrastructure.services.music

import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidx.core.app.ServiceCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import myPack.pack.infrastructure.ads.TritonCuePointManager
import myPack.pack.infrastructure.player.ZalveNiaPlayer
import myPack.pack.infrastructure.receivers.ReceiversManager
import myPack.pack.infrastructure.receivers.observeStateLauncher
import myPack.pack.infrastructure.receivers.unregisterReceiversAction
import myPack.pack.infrastructure.services.music.MusicServiceState.ENDED
import myPack.pack.infrastructure.services.music.MusicServiceState.NOT_INIT
import myPack.pack.infrastructure.services.music.MusicServiceState.PAUSE
import myPack.pack.infrastructure.services.music.MusicServiceState.PLAY
import myPack.pack.infrastructure.services.music.MusicServiceState.PREPARE
import myPack.pack.infrastructure.services.notification.RadioNotificationService

/**
 * Plays what ZalveNiaPlayer.mediaData holds, on the commands (MusicServiceActions by intent
 * action) that MusicServiceLauncher, the notification and the media session send; the receivers
 * pause it on a call, a headset unplug or a Bluetooth loss. The state is published in state.
 */
@AndroidEntryPoint
class MusicService : Hilt_MusicService() {

	@Inject lateinit var notificationService: RadioNotificationService
	@Inject lateinit var mediaSessionService: MediaSessionService
	@Inject lateinit var player: ZalveNiaPlayer
	@Inject lateinit var receiversManager: ReceiversManager
	@Inject lateinit var audioManager: AudioManager
	@Inject lateinit var tritonCuePointManager: TritonCuePointManager

	/**
	 * Main thread for the receiver callbacks; SupervisorJob keeps one failed child from cancelling
	 * the others. It is cancelled first in onDestroy.
	 */
	private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

	private val playerListener = object : Player.Listener {
		override fun onPlaybackStateChanged(playbackState: Int) {
			when (playbackState) {
				// Buffering only downgrades PLAY, so buffering while paused keeps PAUSE;
				// onIsPlayingChanged brings PLAY back.
				Player.STATE_BUFFERING -> if (state.value == PLAY) setState(PREPARE)
				Player.STATE_ENDED -> setState(ENDED)
			}
		}

		override fun onIsPlayingChanged(isPlaying: Boolean) {
			// A change to not playing is not handled here; whoever stops playback sets the state.
			if (isPlaying) setState(PLAY)
		}

		// A failed stream is released; the next play builds it again.
		override fun onPlayerError(error: PlaybackException) {
			player.destroyPlayer()
			setState(PAUSE)
		}
	}

	override fun onCreate() {
		super.onCreate()
		// PREPARE counts as playing, so the toggle pauses a stream that is still buffering.
		mediaSessionService.setupMediaSession(
			playPause = { if (state.value == PLAY || state.value == PREPARE) pause(PAUSE) else play(false) },
			play = { play(false) },
			pause = { pause(PAUSE) },
			getServiceState = { state.value }
		)
		// Exposes the session to MediaBrowser clients that connect through onGetRoot.
		sessionToken = mediaSessionService.sessionToken
		// Receivers pause only what is playing, so a pause made by the user is never resumed by them.
		scope.observeStateLauncher(
			receiversManager,
			pause = { newState -> if (state.value == PLAY || state.value == PREPARE) pause(newState) },
			getServiceState = { state.value },
			play = { play(false) }
		)
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		// Matched by enum name; an unknown or missing action gives null and is ignored.
		val action = intent?.action?.let { name -> MusicServiceActions.entries.firstOrNull { it.name == name } }
		when (action) {
			MusicServiceActions.START_ACTION -> start()
			MusicServiceActions.PLAY_ACTION, MusicServiceActions.PLAY_NOTIFICATION ->
				play(intent.getBooleanExtra(IS_LIVE_RADIO, false))
			MusicServiceActions.PAUSE_ACTION, MusicServiceActions.PAUSE_NOTIFICATION -> pause(PAUSE)
			// Leads to onDestroy, which releases everything and resets the state.
			MusicServiceActions.STOP_ACTION -> stopSelf()
			MusicServiceActions.REWIND_BACK -> player.rewindBack()
			MusicServiceActions.REWIND_FORWARD -> player.rewindForward()
			MusicServiceActions.REWIND_SEEK -> player.rewindSeek(intent.getFloatExtra(SEEK_VALUE, 0F))
			MusicServiceActions.ON_TRACK_CHANGED -> updateNotification()
			null -> {}
		}
		// The system does not restart the service after killing it; a new command intent is
		// needed.
		return START_NOT_STICKY
	}

	// A new item replaces the old player.
	private fun start() {
		// The old player is destroyed before the new one is built. PREPARE is set before play, so
		// the notification already shows the progress.
		player.destroyPlayer()
		setState(PREPARE)
		player.play(playerListener)
	}

	// Resumes the player, or builds it again after an error; a live stream resumes at its live edge.
	private fun play(isLiveRadio: Boolean) {
		if (player.player == null) {
			start()
			return
		}
		if (isLiveRadio) player.player?.seekToDefaultPosition()
		player.play()
	}

	private fun pause(newState: MusicServiceState) {
		player.pause()
		setState(newState)
	}

	private fun setState(newState: MusicServiceState) {
		_state.value = newState
		updateNotification()
	}

	private fun updateNotification() {
		// Called on every update, not just once, which keeps the service in the foreground and
		// replaces the notification under the same id.
		ServiceCompat.startForeground(
			this,
			notificationService.notificationId,
			notificationService.createNotification(ZalveNiaPlayer.mediaData.value, state.value, mediaSessionService.sessionToken),
			ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
		)
	}

	/**
	 * Every client gets the same root.
	 */
	override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
		BrowserRoot(ROOT_ID, null)

	/**
	 * The tree is always empty, so browsing lists no items.
	 */
	override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
		result.sendResult(mutableListOf())
	}

	override fun onDestroy() {
		// The scope goes first, so receivers cannot call pause or play while the player is being
		// destroyed.
		scope.cancel()
		player.destroyPlayer()
		receiversManager.unregisterReceiversAction()
		mediaSessionService.releaseSession()
		ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
		// Back to NOT_INIT, which AdsService.showVAST reads to decide on the pre-roll.
		_state.value = NOT_INIT
		super.onDestroy()
	}

	companion object {
		const val SEEK_VALUE = "SEEK_VALUE"
		const val IS_LIVE_RADIO = "IS_LIVE_RADIO"
		private const val ROOT_ID = "root"

		/**
		 * Kept in the companion, so the state outlives any one service instance and can be read
		 * without binding; it is NOT_INIT at process start.
		 */
		private val _state = MutableStateFlow(NOT_INIT)
		val state: StateFlow<MusicServiceState> = _state
	}
}
