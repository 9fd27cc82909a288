/*
 * Once the player is ready, cues the given video at 0 seconds, so it loads without starting
 * playback.
 */
package myPack.pack.ui.composables.views.news.article

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YouTubeReadyListener(private val videoId: String) :
    AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        youTubePlayer.cueVideo(videoId, 0f)
    }
}
