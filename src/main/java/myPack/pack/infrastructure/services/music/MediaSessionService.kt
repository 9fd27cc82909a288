/*
 * Holds one media session for the app and turns hardware media-button presses into calls on
 * callbacks from the music service. setupMediaSession has to run before sessionToken returns
 * anything other than null. It releases any earlier session, creates a new one named after the
 * app, installs the button handler and activates the session. The handler asks getServiceState for
 * the current state at every press, so play and pause pass through only when they would change
 * playback. releaseSession frees the session and sets the token back to null.
 */
package myPack.pack.infrastructure.services.music

import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_HEADSETHOOK
import android.view.KeyEvent.KEYCODE_MEDIA_PAUSE
import android.view.KeyEvent.KEYCODE_MEDIA_PLAY
import android.view.KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import myPack.pack.R
import myPack.pack.infrastructure.services.music.MusicServiceState.PAUSE
import myPack.pack.infrastructure.services.music.MusicServiceState.PAUSED_FROM_RECEIVERS
import myPack.pack.infrastructure.services.music.MusicServiceState.PLAY
import myPack.pack.infrastructure.services.music.MusicServiceState.PREPARE

@Singleton
class MediaSessionService @Inject constructor(
	@ApplicationContext private val context: Context
) {
	private var mediaSession: MediaSessionCompat? = null

	val sessionToken: MediaSessionCompat.Token?
		get() = mediaSession?.sessionToken

	fun releaseSession() {
		mediaSession?.release()
		mediaSession = null
	}

	fun setupMediaSession(
		playPause: () -> Unit,
		play: () -> Unit,
		pause: () -> Unit,
		getServiceState: () -> MusicServiceState
	) {
		// Releasing first means a repeated setup call does not leave an older session active next
		// to the new one.
		mediaSession?.release()

		mediaSession =
			MediaSessionCompat(context, context.getString(R.string.app_name))
				.apply {
					setCallback(object : MediaSessionCompat.Callback() {
						override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
							// Only key-down events are handled
							val keyEvent =
								mediaButtonEvent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
									?.takeIf { it.action == 0 }
									?: return super.onMediaButtonEvent(mediaButtonEvent)
							when (keyEvent.keyCode) {
								KEYCODE_HEADSETHOOK, KEYCODE_MEDIA_PLAY_PAUSE ->
									playPause()

								// Play passes through only from PAUSE or PAUSED_FROM_RECEIVERS,
								// and pause only during PLAY or PREPARE, so a repeated press does
								// nothing.
								KEYCODE_MEDIA_PLAY ->
									if (getServiceState() in listOf(PAUSE, PAUSED_FROM_RECEIVERS)) {
										play.invoke()
									}

								KEYCODE_MEDIA_PAUSE ->
									if (getServiceState() in listOf(PLAY, PREPARE)) {
										pause.invoke()
									}
							}
							// Every key case falls through to the base callback, and its result is
							// returned.
							return super.onMediaButtonEvent(mediaButtonEvent)
						}
					})
					setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
					isActive = true
				}
	}
}
