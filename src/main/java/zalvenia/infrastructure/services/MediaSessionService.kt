/*
 * Turns hardware media-button presses into the caller's playPause, play or pause callbacks. For
 * the dedicated play and pause keys, it checks MusicService's shared state first, so a key acts
 * only when it would change playback. mediaButtonsManagement builds, activates and stores the
 * session, and onSessionEnd releases it.
 */
package zalvenia.infrastructure.services

import android.content.Context
import android.content.Intent
import android.media.session.MediaSession
import android.view.KeyEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaSessionService @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Holds the session from setup until onSessionEnd, and is null otherwise.
     */
    @Suppress("DEPRECATION")
    private var mediaSession: MediaSession? = null

    fun mediaButtonsManagement(playPause: () -> Unit, play: () -> Unit, pause: () -> Unit) {
        val session = MediaSession(context, "zalvenia")
        session.setCallback(object : MediaSession.Callback() {
            override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
                @Suppress("DEPRECATION")
                val keyEvent =
                    mediaButtonEvent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
                // Only key-down events act, so one press and release fires one callback rather
                // than two.
                if (keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN) {
                    val keyCode = keyEvent.keyCode
                    when (keyCode) {
                        // Toggle keys, including a wired headset button, leave the choice of play
                        // or pause to playPause.
                        KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                        KeyEvent.KEYCODE_HEADSETHOOK -> playPause()

                        // For example, PLAY while already in PLAY does nothing.
                        KeyEvent.KEYCODE_MEDIA_PLAY ->
                            if (MusicService.state.value == MusicServiceState.PAUSE ||
                                MusicService.state.value == MusicServiceState.PAUSED_FROM_RECEIVERS
                            ) play()

                        // Pausing also covers PREPARE, so a press can stop playback that is still
                        // loading.
                        KeyEvent.KEYCODE_MEDIA_PAUSE ->
                            if (MusicService.state.value == MusicServiceState.PLAY ||
                                MusicService.state.value == MusicServiceState.PREPARE
                            ) pause()
                    }
                }
                // The return value comes from the default handling, even for keys acted on above.
                return super.onMediaButtonEvent(mediaButtonEvent)
            }
        })
        session.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS or MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS)
        if (!session.isActive) session.isActive = true
        mediaSession = session
    }

    fun onSessionEnd() {
        mediaSession?.let { session ->
            session.release()
            mediaSession = null
        }
    }
}
