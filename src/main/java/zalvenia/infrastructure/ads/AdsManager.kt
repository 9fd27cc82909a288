/*
 * Sets up the mobile ads SDK and the consent lookup, builds ad requests that depend on a stored
 * GDPR flag, and keeps at most one loaded interstitial ad. loadInterstitial fills the interstitial
 * field asynchronously, and showInterstitial displays it, clears it and reloads after a dismissal.
 * Because every call works on that one shared field, showInterstitial shows nothing until a load
 * has succeeded.
 */
package zalvenia.infrastructure.ads

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import myPack.pack.R
import zalvenia.utils.PreferencesManager
import zalvenia.utils.findActivity

@Singleton
class AdsManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesManager: PreferencesManager
) {
    /**
     * Null until a load succeeds, and null again after a failed load, a dismissal, a failed show
     * or removeInterstitial.
     */
    private var interstitial: InterstitialAd? = null

    fun adsModuleInitialization() {
        MobileAds.initialize(context)
        val configuration = RequestConfiguration.Builder().build()
        MobileAds.setRequestConfiguration(configuration)

        val consentInfo =
            ConsentInformation.getInstance(context)
        // Both listener outcomes are only logged; the consent status is not stored here.
        consentInfo.requestConsentInfoUpdate(
            arrayOf(context.resources.getString(R.string.ads_app_id)),
            object : ConsentInfoUpdateListener {
                override fun onConsentInfoUpdated(consentStatus: ConsentStatus?) {
                    Log.d("AdsManager", "onConsentInfoUpdated")
                }

                override fun onFailedToUpdateConsentInfo(errorDescription: String) {
                    Log.d("AdsManager", "onFailedToUpdateConsentInfo")
                }
            })
    }

    /**
     * The id is only written to the log.
     */
    fun getGoogleAdRequest(id: String): AdRequest {
        Log.d("AdsManager", id)
        val b = Bundle()
        b.putString("npa", "1")

        val adRequestBuilder = AdRequest.Builder()

        // Without GDPR consent only non-personalized ads are requested
        if (!preferencesManager.getDataBoolean("GDPR_IS_ACCEPTED"))
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, b)

        return adRequestBuilder.build()
    }

    /**
     * Asynchronous: the ad is stored when the SDK reports success, so a show call made before then
     * finds no ad.
     */
    fun loadInterstitial(context: Context) {
        InterstitialAd.load(context,
            context.getString(R.string.interstitial_ad_unit_id),
            getGoogleAdRequest("loadInterstitial"),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitial = interstitialAd
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    interstitial = null
                }
            })
    }

    fun parseGoogleAdProviders(): Array<String> {
        // Collects the names of the currently known consent ad providers in their original order;
        // an empty list gives an empty array.
        return ConsentInformation.getInstance(context).adProviders.fold(ArrayList<String>()) { prev, next ->
            prev.add(next.name)
            prev
        }.toTypedArray()
    }

    fun removeInterstitial() {
        interstitial?.fullScreenContentCallback = null
        interstitial = null
    }

    fun showInterstitial(context: Context, onAdDismissed: () -> Unit) {
        // With no activity found for the context, or no loaded ad, nothing is shown and
        // onAdDismissed is never called.
        findActivity(context)?.let { activity ->
            interstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Clears the shown ad before requesting a fresh one for the next show.
                    interstitial = null
                    loadInterstitial(context)
                    onAdDismissed.invoke()
                    removeInterstitial()
                }

                override fun onAdFailedToShowFullScreenContent(e: AdError) {
                    // A failed show drops the ad without reloading or calling onAdDismissed.
                    interstitial = null
                    removeInterstitial()
                }
            }
            interstitial?.show(activity)
        }
    }
}
