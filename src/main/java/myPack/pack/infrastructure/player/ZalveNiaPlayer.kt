/*
 * Plays the item held in the shared media data through one ExoPlayer. Callers store an item with
 * setMediaData and then call play(errorListener). That call builds the player in initPlayer:
 * consent parameters are added to the URI, a MediaItem and the caller's listener are attached, a
 * position updater starts, and the CPU lock is taken. destroyPlayer undoes these steps. The next
 * play(errorListener) builds a fresh player from whatever media data is current at that moment.
 */
package myPack.pack.infrastructure.player

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import myPack.pack.data.model.ad.CompanionBanner
import myPack.pack.data.model.ad.VastAd
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.ads.IABTCFProvider
import myPack.pack.infrastructure.hiltModules.RetrofitModule
import myPack.pack.infrastructure.services.music.LockService

/**
 * Holds at most one ExoPlayer at a time; play() creates it lazily from the current media data and
 * destroyPlayer() releases it. The media data and position live in the companion, so the UI reads
 * them without a reference to the service.
 */
@Singleton
class ZalveNiaPlayer @Inject constructor(
    private val lockService: LockService,
    private val audioManager: AudioManager,
    @ApplicationContext private val context: Context
) {
    /**
     * Null while no player exists; this class assigns it only in initPlayer and clears it in
     * destroyPlayer.
     */
    var player: ExoPlayer? = null
    private var progressJob: Job? = null
    /**
     * Guards only play(errorListener); the other methods run without it.
     */
    private val lock = Any()

    /**
     * Resumes an existing player; with none it does nothing and never builds one.
     */
    fun play() = player?.play()

    fun pause() = player?.pause()

    /**
     * Any exception while building, preparing or starting, such as a missing URI, is printed and
     * followed by destroyPlayer, so the caller sees no error and player is null afterwards.
     */
    fun play(errorListener: Player.Listener) {
        synchronized(lock) {
            try {
                if (player == null) { initPlayer(errorListener) }
                player!!.prepare()
                player!!.play()
            } catch (e: Exception) {
                destroyPlayer()
                e.printStackTrace()
            }
        }
    }

    // Appends the TCF consent string and GDPR flag to Zet stream URLs.
    private fun formatUriStringToConsent(uri: String, consent: Pair<String, Int>): String {
        // Example: with consent ("abc", 1), "...?id=7&dist=zet" becomes
        // "...?id=7&dist=zet_app&gdpr_consent=abc&gdpr=1"; URIs without the pattern pass through
        // unchanged.
        if (uri.contains("dist=zet")) {
            val substitution = uri.replace("dist=zet", "dist=zet_app")
            return "$substitution&gdpr_consent=${consent.first}&gdpr=${consent.second}"
        }

        return uri
    }

    private fun startPodcastProgressUpdater() {
        // Each call cancels the previous job, so one updater runs per player.
        progressJob?.cancel()
        // Each call makes a new main-dispatcher scope, so the job reference is the only handle for
        // stopping it.
        progressJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                // Integer division gives whole seconds: 12,750 ms becomes 12.
                player?.let { playerPosition.value = (it.currentPosition / 1000).toInt() }
                delay(500L)
            }
        }
    }

    /**
     * With no player it skips release and the job cancel, but it still resets the position to 0
     * and calls unlockCPU.
     */
    fun destroyPlayer() {
        player?.let {
            try {
                it.release()
                progressJob?.cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs even if release throws, so the next play(errorListener) builds a new
                // player.
                player = null
            }
        }
        resetPlayer()
        lockService.unlockCPU()
    }

    /**
     * Requires media data with a non-null URI and otherwise throws IllegalArgumentException. It
     * does not release an existing player, so play(errorListener) calls it only when player is
     * null.
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun initPlayer(errorListener: Player.Listener) {
        val uri = playerMediaData.value?.uri ?: throw IllegalArgumentException("Invalid media uri argument")
        val updatedUri = formatUriStringToConsent(uri, IABTCFProvider.provideIABTCF(context))

        val exoPlayer = createPlayer(context)

        // With a maximum live speed of 1.0, the player never speeds up to reach the 5 s live
        // target offset set in createPlayer.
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
        // Started after player is assigned, because the updater reads that field.
        startPodcastProgressUpdater()

        lockService.lockCPU()
    }

    fun resetPlayer() {
        playerPosition.value = 0
    }

    // Moves back 10 s, not below the start.
    fun rewindBack() {
        // Example: at 4,000 ms the target of -6,000 is raised to 0.
        player?.let { it.seekTo((it.currentPosition - 10000).coerceAtLeast(0)) }
    }

    // Moves forward 10 s; past the end the player ends the item.
    fun rewindForward() {
        player?.let { it.seekTo(it.currentPosition + 10000) }
    }

    /**
     * rewindValue is a fraction of the duration: 0.25 of 200,000 ms seeks to 50,000 ms.
     */
    fun rewindSeek(rewindValue: Float) {
        player?.let { it.seekTo((it.duration * rewindValue).toLong()) }
    }

    companion object {
        /**
         * Read only in initPlayer, so a change affects the next player built, not the one playing.
         */
        private val playerMediaData: MutableStateFlow<PlayerMediaItemModel?> = MutableStateFlow(null)
        // Whole seconds played of the current item.
        private val playerPosition: MutableStateFlow<Int> = MutableStateFlow(0)

        val mediaData: StateFlow<PlayerMediaItemModel?> = playerMediaData
        val position: StateFlow<Int> = playerPosition

        val isAdPlaying: StateFlow<Boolean> = MutableStateFlow(false)
        val companionBanner: StateFlow<CompanionBanner?> = MutableStateFlow(null)
        val videoAd: StateFlow<VastAd.Video?> = MutableStateFlow(null)

        fun setMediaData(data: PlayerMediaItemModel?) {
            playerMediaData.value = data
        }

        /**
         * Stream requests go through the app's OkHttpClient, so they follow the same network
         * settings as the API calls.
         */
        @JvmStatic
        @SuppressLint("UnsafeOptInUsageError")
        fun createPlayer(context: Context): ExoPlayer = ExoPlayer.Builder(context)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .build(),
                false
            )
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(
                    DefaultDataSource.Factory(context, OkHttpDataSource.Factory(RetrofitModule.provideOkHttp()))
                ).setLiveTargetOffsetMs(5000)
            )
            .build()
    }
}
