/*
 * On dispose, stops loading, clears the chrome client and destroys the WebView held in the state,
 * swallowing any Throwable; a null value does nothing.
 */
package myPack.pack.ui.composables.views.news.article

import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class InstagramWebViewDisposable(
    private val webViewRef: MutableState<WebView?>
) : DisposableEffectResult {
    override fun dispose() {
        webViewRef.value?.let { wv ->
            try {
                wv.stopLoading()
                wv.webChromeClient = null
                wv.destroy()
            } catch (_: Throwable) {}
        }
    }
}
