/*
 * Wraps the Mobile Ads interstitial and the VAST pre-roll. initialize starts the first load, and
 * each shown or failed ad triggers the next. showVAST hands a start-playing callback to
 * VASTActivity through a static slot that onVastEnded drains.
 */
package myPack.pack.infrastructure.services.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import myPack.pack.R
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.activities.VASTActivity
import myPack.pack.utils.Consts

/**
 * One instance holds the loaded interstitial for the whole app. When no ad has come, every call
 * goes straight on with what the caller wanted to do.
 */
@Singleton
class AdsService @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Null before the first load finishes, after a failed load and while a taken ad is on screen.
     */
    private var interstitial: InterstitialAd? = null

    fun initialize() {
        MobileAds.initialize(context)
        loadInterstitial()
    }

    /**
     * Asynchronous: the result lands in interstitial later, so a showInterstitial made before then
     * runs its callback at once.
     */
    private fun loadInterstitial() {
        InterstitialAd.load(
            context,
            context.getString(R.string.interstitial_ad_unit_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitial = interstitialAd
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitial = null
                }
            })
    }

    /**
     * Shows the loaded interstitial and runs onAdDismissed when it closes; without one it runs at
     * once. A shown ad is used up, so the next one is loaded.
     */
    fun showInterstitial(activity: Activity, onAdDismissed: () -> Unit) {
        val ad = interstitial ?: return onAdDismissed()
        // Cleared before showing, so a second call during this ad cannot show it again and goes
        // straight on instead.
        interstitial = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadInterstitial()
                onAdDismissed()
            }

            // A failed show still reloads and runs the callback, so the caller's action still
            // happens.
            override fun onAdFailedToShowFullScreenContent(e: AdError) {
                loadInterstitial()
                onAdDismissed()
            }
        })
        ad.show(activity)
    }

    /**
     * The VAST pre-roll before a podcast: when playback starts from a stopped player, VASTActivity
     * asks IMA for the ad of Consts.VAST_LINK and playback starts once it is gone (played, skipped,
     * no fill or an error). A press on a player that is already running starts at once.
     */
    suspend fun showVAST(currentServiceState: MusicServiceState, onStartPlaying: () -> Unit) {
        // Only NOT_INIT gets the pre-roll; with PAUSE or PLAY, for example, onStartPlaying runs
        // straight away.
        if (currentServiceState != MusicServiceState.NOT_INIT) return onStartPlaying()
        // One slot in the companion: a second showVAST before the ad ends replaces the first
        // callback, which then never runs.
        afterVast = onStartPlaying
        context.startActivity(
            Intent(context, VASTActivity::class.java)
                .putExtra(Consts.VAST_XML_TAG, Consts.VAST_LINK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    companion object {
        /**
         * Static so that VASTActivity can reach it through the class, with no instance of this
         * service.
         */
        private var afterVast: (() -> Unit)? = null

        /** VASTActivity is gone: the playback that waited for the ad goes on, once. */
        fun onVastEnded() {
            // Read and cleared before invoking, so a repeated call does nothing and the callback
            // runs at most once.
            val after = afterVast
            afterVast = null
            after?.invoke()
        }
    }
}
