/*
 * On dispose, stops and destroys the WebView in the array's first slot, if one is set.
 */
package myPack.pack.ui.composables.views.news.article

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult

class TwitterWebViewDisposable(private val webViewRef: Array<WebView?>) :
    DisposableEffectResult {
    override fun dispose() {
        webViewRef[0]?.let { wv ->
            wv.stopLoading()
            wv.destroy()
        }
    }
}
