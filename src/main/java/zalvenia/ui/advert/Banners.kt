/*
 * Hosts a medium-rectangle AdView inside Compose, building it once in the AndroidView factory and
 * loading the request held by the view model.
 */
package zalvenia.ui.advert

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import myPack.pack.R
import zalvenia.infrastructure.viewModels.AdRequestVM

@Composable
fun AdvertViewBig(modifier: Modifier = Modifier, viewModel: AdRequestVM) {
    val context = LocalContext.current
    // The factory runs when the view is created, not on recomposition, and passes its own context
    // as it.
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { createAdView(context, viewModel, it) })
}

private fun createAdView(context: Context, vm: AdRequestVM, viewContext: Context): AdView {
    Log.d("AdsManager", "factory AdvertView")
    return AdView(viewContext).apply {
        setAdSize(AdSize.MEDIUM_RECTANGLE)
        // Size and unit id must be set before loadAd.
        adUnitId = context.getString(R.string.rectangle_ad_unit_id)
        loadAd(vm.adRequest)
    }
}
