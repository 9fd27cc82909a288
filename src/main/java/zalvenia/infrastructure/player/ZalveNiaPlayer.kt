package zalvenia.infrastructure.player

import android.annotation.SuppressLint
import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import zalvenia.data.wrappers.PlayerTitlesInfoModel
import zalvenia.infrastructure.ads.IABTCFProvider
import zalvenia.infrastructure.services.LockService

/**
 * Holds at most one ExoPlayer at a time; play() creates it lazily from the current media data and
 * destroyPlayer() releases it.
 */
@Singleton
class ZalveNiaPlayer @Inject constructor(
    private val lockService: LockService
) {
    var player: ExoPlayer? = null
    private var progressJob: Job? = null
    private val lock = Any()
    private val podcastDuration = MutableStateFlow(0F)
    private val rewindState = MutableStateFlow(false)

    private val playerMediaData: MutableStateFlow<PlayerTitlesInfoModel?> = MutableStateFlow(null)
    val actualPlayerPosition: MutableStateFlow<Int> = MutableStateFlow(0)
    val playerPosition: MutableStateFlow<Float> = MutableStateFlow(0F)

    val mediaData: StateFlow<PlayerTitlesInfoModel?> = playerMediaData
    val position: StateFlow<Float> = playerPosition

    fun play() = player?.play()

    /**
     * Player creation and prepare run under one lock so concurrent calls build a single instance;
     * on any failure the half-built player is released.
     */
    fun play(context: Context, errorListener: Player.Listener) {
        synchronized(lock) {
            try {
                if (player == null) { initPlayer(context, errorListener) }
                player!!.prepare()
            } catch (e: Exception) {
                destroyPlayer()
                e.printStackTrace()
            }
        }
    }

    // Appends the TCF consent string and GDPR flag to Zet stream URLs.
    private fun formatUriStringToConsent(uri: String, consent: Pair<String, Int>): String {
        // Only URLs containing "dist=zet" are rewritten; e.g. "a?dist=zet" becomes
        // "a?dist=zet_app&gdpr_consent=<tcf>&gdpr=<flag>". Other URLs pass through unchanged.
        if (uri.contains("dist=zet")) {
            val substitution = uri.replace("dist=zet", "dist=zet_app")
            return "$substitution&gdpr_consent=${consent.first}&gdpr=${consent.second}"
        }

        return uri
    }

    private fun startPodcastProgressUpdater() {
        // Each call starts a new job on the main dispatcher and overwrites progressJob, so callers
        // cancel the previous job first.
        progressJob = CoroutineScope(Dispatchers.Main).launch {
            podcastProgressUpdater(this@ZalveNiaPlayer)
        }
    }

    fun destroyPlayer() {
        player?.let {
            try {
                it.release()
                progressJob?.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Cleared in finally so a throwing release still leaves the player null and the
                // next play() builds a fresh one.
                player = null
            }
        }
        // Runs even when no player exists, matching the lockCPU() done in initPlayer.
        lockService.unlockCPU()
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun initPlayer(context: Context, errorListener: Player.Listener) {
        // Media data must be set through setMediaData before the first play(); otherwise this
        // throws and play() tears down.
        val uri = playerMediaData.value?.uri ?: throw IllegalArgumentException("Invalid media uri argument")
        val updatedUri = formatUriStringToConsent(uri, IABTCFProvider.provideIABTCF(context))

        val exoPlayer = ExoPlayer.Builder(context)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .build(),
                false
            )
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(context).setLiveTargetOffsetMs(5000)
            )
            .build()

        val mediaItem = MediaItem.Builder()
            .setUri(updatedUri)
            .setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder()
                    .setMaxPlaybackSpeed(1.0f)
                    .build()
            )
            .build()

        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.addListener(errorListener)
        player = exoPlayer

        // Paired with unlockCPU() in destroyPlayer(); the CPU stays locked while a player exists.
        lockService.lockCPU()
    }

    fun resetPlayer() {
        playerPosition.value = 0F
        actualPlayerPosition.value = 0
    }

    fun rewindBack() {
        rewindState.value = true
        progressJob?.cancel()

        // Moves back 10000 ms; nothing here clamps the position at zero. The fraction divides by
        // podcastDuration, which is 0 until seekPodcastToActualPosition() has read the duration.
        actualPlayerPosition.value -= 10000
        playerPosition.value = actualPlayerPosition.value.toFloat() / podcastDuration.value
        player?.let {
            startPodcastProgressUpdater()
            it.seekTo(actualPlayerPosition.value.toLong())
        }

        rewindState.value = false
    }

    fun rewindForward() {
        rewindState.value = true
        progressJob?.cancel()

        // Moves forward 10000 ms; e.g. 50000 of a 200000 ms podcast becomes 60000 and a fraction
        // of 0.3.
        actualPlayerPosition.value += 10000
        playerPosition.value = actualPlayerPosition.value.toFloat() / podcastDuration.value
        player?.let {
            startPodcastProgressUpdater()
            it.seekTo(actualPlayerPosition.value.toLong())
        }

        rewindState.value = false
    }

    fun rewindSeek(rewindValue: Float) {
        rewindState.value = true
        progressJob?.cancel()

        // rewindValue is a fraction of the duration; 0.25 of 200000 ms seeks to 50000 ms.
        actualPlayerPosition.value = (podcastDuration.value * rewindValue).toInt()
        playerPosition.value = actualPlayerPosition.value.toFloat() / podcastDuration.value
        player?.let {
            startPodcastProgressUpdater()
            it.seekTo(actualPlayerPosition.value.toLong())
        }

        rewindState.value = false
    }

    fun seekPodcastToActualPosition() {
        player?.let {
            it.seekTo(actualPlayerPosition.value.toLong())
            it.play()

            // The duration is captured here, after seekTo, and later fractions divide by it.
            podcastDuration.value = it.duration.toFloat()
            startPodcastProgressUpdater()
        }
    }

    fun setMediaData(data: PlayerTitlesInfoModel?) {
        playerMediaData.value = data
    }
}
