/*
 * Sends every link the WebView tries to open to another app instead of loading it in place. It
 * first asks the Instagram package to view the URI; if no such activity exists, any app that
 * handles the view intent opens it. Both overloads turn the request into a Uri and share
 * handleUrl.
 */
package myPack.pack.ui.composables.views.news.article

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class InstagramWebViewClient(private val ctx: Context) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return handleUrl(request?.url, ctx)
    }
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleUrl(url?.let { Uri.parse(it) }, ctx)
    }

    private fun handleUrl(uri: Uri?, ctx: Context): Boolean {
        // A null request or URL returns false, which lets the WebView load it itself.
        if (uri == null) return false

        val host = uri.host?.lowercase()

        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage("com.instagram.android")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            ctx.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // Instagram app not installed: open with any handler
            val fallback = Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ctx.startActivity(fallback)
        }

        return true
    }
}
