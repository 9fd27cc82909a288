package myPack.pack.infrastructure.services.ads

import android.app.Activity
import android.content.Context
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

/**
 * One instance holds the loaded interstitial for the whole app. When no ad has come, every call
 * goes straight on with what the caller wanted to do.
 */
@Singleton
class AdsService @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private var interstitial: InterstitialAd? = null

    fun initialize() {
        MobileAds.initialize(context)
        loadInterstitial()
    }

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
        interstitial = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadInterstitial()
                onAdDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(e: AdError) {
                loadInterstitial()
                onAdDismissed()
            }
        })
        ad.show(activity)
    }

    /**
     * The VAST pre-roll before a podcast: the tag in Consts.VAST_LINK still holds the placeholder
     * ad unit and no VAST unit id is in the resources, so no ad is requested and playback starts.
     */
    suspend fun showVAST(currentServiceState: MusicServiceState, onStartPlaying: () -> Unit) {
        onStartPlaying()
    }
}
