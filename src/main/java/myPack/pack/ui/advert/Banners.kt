/*
 * Shows a medium-rectangle AdMob banner in Compose, with a progress spinner until the first load
 * attempt ends. The AdView is remembered, an AdListener set in a LaunchedEffect clears the shared
 * isLoading state on success or failure, and the request comes from getGoogleAdRequest using the
 * given npa.
 */
package myPack.pack.ui.advert

import android.os.Bundle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

import myPack.pack.R

@Composable
fun AdvertViewBig(modifier: Modifier = Modifier, npa: Int) {
    val context = LocalContext.current
    val isLoading = remember { mutableStateOf(true) }
    // Remembered so that recomposition reuses one view instead of building and reloading a new
    // one.
    val adView = remember {
        AdView(context).apply {
            adUnitId = context.getString(R.string.rectangle_ad_unit_id)
            setAdSize(AdSize.MEDIUM_RECTANGLE)
        }
    }

    // Keyed only on adView, so the listener and loadAd run once per remembered view; a later
    // change to npa does not reload the ad.
    LaunchedEffect(adView) {
        // Hide the progress indicator once loading finishes, whether it succeeded or not
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoading.value = false
            }

            override fun onAdLoaded() {
                isLoading.value = false
            }
        }
        adView.loadAd(getGoogleAdRequest(npa))
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 250dp height matches the medium rectangle's height, so the spinner box and the ad
        // share one size.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp),
            contentAlignment = Alignment.TopStart
        ){
            // The spinner is emitted before the AndroidView, so the ad view is drawn over it.
            if (isLoading.value) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = MaterialTheme.colorScheme.primaryContainer)
            }
            // The factory hands over the remembered view, and the empty update pushes nothing to
            // it on recomposition.
            AndroidView(
                factory = { adView },
                modifier = Modifier.matchParentSize(),
                update = {}
            )
        }

        Spacer(modifier = Modifier.height(4.dp))
    }

}

/**
 * npa is sent as a string extra to the AdMob adapter, so npa = 1 is sent as "1".
 */
private fun getGoogleAdRequest(npa: Int): AdRequest {
    val bundle: Bundle = Bundle().apply {
        putString("npa", npa.toString())
    }
    return AdRequest.Builder()
        .addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
        .build()
}
