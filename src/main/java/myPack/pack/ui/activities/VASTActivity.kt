/*
 * Wires a VideoView-based player into IMA: IMA loads the ad through the AdsLoader, drives
 * VideoViewAdPlayer to play it, and reports events that handleAdEvent turns into UI changes. Every
 * way out goes through finish, and onDestroy then releases IMA and resumes the waiting playback.
 */
package myPack.pack.ui.activities

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import myPack.pack.databinding.VastActivityBinding
import myPack.pack.infrastructure.services.ads.AdsService
import myPack.pack.utils.Consts

/**
 * The VAST pre-roll: asks IMA for the ad of the tag in the intent (Consts.VAST_XML_TAG) and plays it
 * in the layout's video view. It finishes when the ads are over, skipped or fail; playback then goes
 * on (AdsService.onVastEnded).
 */
class VASTActivity : AppCompatActivity() {
    private lateinit var videoView: VideoView
    private lateinit var playIcon: ImageView
    private lateinit var progressBar: ProgressBar
    private lateinit var adsLoader: AdsLoader
    /**
     * Null until ads load, so the play button does nothing before that.
     */
    private var adsManager: AdsManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = VastActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoView = binding.videoView
        playIcon = binding.playIcon
        progressBar = binding.progressBar
        // Hidden until a PAUSED event; tapping it resumes through the manager.
        playIcon.visibility = View.GONE
        playIcon.setOnClickListener { adsManager?.resume() }

        val sdkFactory = ImaSdkFactory.getInstance()
        // IMA renders its UI in the container and plays media through VideoViewAdPlayer instead of
        // its own player.
        val displayContainer = ImaSdkFactory.createAdDisplayContainer(
            binding.videoPlayerContainer, VideoViewAdPlayer()
        )
        adsLoader = sdkFactory.createAdsLoader(this, sdkFactory.createImaSdkSettings(), displayContainer)
        // Any load error ends the activity, and with it the pre-roll; playback then goes on.
        adsLoader.addAdErrorListener { finish() }
        adsLoader.addAdsLoadedListener { loaded ->
            val manager = loaded.adsManager ?: return@addAdsLoadedListener finish()
            adsManager = manager
            manager.addAdErrorListener { finish() }
            manager.addAdEventListener(VastAdEventListener(manager, this))
            // init prepares the ads; handleAdEvent calls start when LOADED arrives.
            manager.init()
        }
        val request = sdkFactory.createAdsRequest()
        request.setAdTagUrl(intent.getStringExtra(Consts.VAST_XML_TAG).orEmpty())
        // No content plays here, so content time is reported as not ready.
        request.setContentProgressProvider { VideoProgressUpdate.VIDEO_TIME_NOT_READY }
        adsLoader.requestAds(request)
    }

    override fun onDestroy() {
        adsManager?.destroy()
        adsLoader.release()
        super.onDestroy()
        // Only when finishing: a recreation after a configuration change also destroys the
        // activity, but must not start playback while the ad is still due.
        if (isFinishing) AdsService.onVastEnded()
    }

    /** Plays IMA's ad media in the VideoView and reports its progress, end and errors to IMA. */
    private inner class VideoViewAdPlayer : VideoAdPlayer {
        /**
         * IMA registers its callbacks here; each player event is sent to all of them.
         */
        private val callbacks = mutableListOf<VideoAdPlayer.VideoAdPlayerCallback>()
        private val handler = Handler(Looper.getMainLooper())
        private var media: AdMediaInfo? = null
        /**
         * Reposts itself every 250 ms from playAd until completion, pause, stop or release removes
         * it.
         */
        private val progress = object : Runnable {
            override fun run() {
                media?.let { info -> callbacks.forEach { it.onAdProgress(info, adProgress) } }
                handler.postDelayed(this, 250)
            }
        }

        override fun loadAd(info: AdMediaInfo, podInfo: AdPodInfo) {
            media = info
            // The listeners are set again for each ad, so they always report the current
            // AdMediaInfo.
            videoView.setOnPreparedListener { callbacks.forEach { it.onLoaded(info) } }
            videoView.setOnCompletionListener { handler.removeCallbacks(progress); callbacks.forEach { it.onEnded(info) } }
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            videoView.setOnErrorListener { _, _, _ -> callbacks.forEach { it.onError(info) }; true }
            videoView.setVideoURI(Uri.parse(info.url))
        }

        override fun playAd(info: AdMediaInfo) {
            videoView.start()
            handler.post(progress)
            callbacks.forEach { it.onPlay(info) }
        }

        override fun pauseAd(info: AdMediaInfo) {
            videoView.pause()
            handler.removeCallbacks(progress)
            callbacks.forEach { it.onPause(info) }
        }

        /**
         * Stops without a callback to IMA.
         */
        override fun stopAd(info: AdMediaInfo) {
            handler.removeCallbacks(progress)
            videoView.stopPlayback()
        }

        override fun release() = handler.removeCallbacks(progress)

        override fun addCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
            callbacks += callback
        }

        override fun removeCallback(callback: VideoAdPlayer.VideoAdPlayerCallback) {
            callbacks -= callback
        }

        /**
         * Before the media is prepared, VideoView has no positive duration, and IMA is told the
         * time is not ready.
         */
        override fun getAdProgress(): VideoProgressUpdate =
            if (videoView.duration <= 0) VideoProgressUpdate.VIDEO_TIME_NOT_READY
            else VideoProgressUpdate(videoView.currentPosition.toLong(), videoView.duration.toLong())

        /**
         * Always reports full volume on IMA's 0 to 100 scale.
         */
        override fun getVolume(): Int = 100
    }

    companion object {
        /** IMA's events for the loaded ads: start once loaded, show the play button while paused, leave when done. */
        @JvmStatic
        fun handleAdEvent(activity: VASTActivity, adsManager: AdsManager, event: AdEvent) {
            // STARTED hides the loading spinner; SKIPPED and ALL_ADS_COMPLETED finish, which
            // through onDestroy lets playback start.
            when (event.type) {
                AdEvent.AdEventType.LOADED -> adsManager.start()
                AdEvent.AdEventType.STARTED -> activity.progressBar.visibility = View.GONE
                AdEvent.AdEventType.PAUSED -> activity.playIcon.visibility = View.VISIBLE
                AdEvent.AdEventType.RESUMED -> activity.playIcon.visibility = View.GONE
                AdEvent.AdEventType.SKIPPED, AdEvent.AdEventType.ALL_ADS_COMPLETED -> activity.finish()
                else -> Unit
            }
        }
    }
}
