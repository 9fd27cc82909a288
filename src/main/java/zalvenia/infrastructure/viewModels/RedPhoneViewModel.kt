/*
 * Turns a RedPhoneAction chosen in the UI into an outgoing intent: a direct phone call, a chat in
 * a specific messaging app, or a web form. redPhoneAction is the only public entry and hands off
 * to the private helpers. The view model keeps no state, so every call needs the caller's Context.
 * A call starts only once CALL_PHONE is granted; otherwise the permission is requested and nothing
 * is dialled, so the user has to trigger the action again.
 */
package zalvenia.infrastructure.viewModels

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zalvenia.ui.composables.views.redPhone.RedPhoneAction
import zalvenia.utils.openUrl

@HiltViewModel
class RedPhoneViewModel @Inject constructor(


) : ViewModel() {

    /**
     * When the permission is missing, the context must be an Activity for the cast below, and the
     * grant result reaches that Activity tagged with requestCode.
     */
    private fun makeCall(context: Context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // ACTION_CALL dials at once without showing the dialer, which is why the permission
            // check is needed.
            val callIntent = Intent(Intent.ACTION_CALL)
            callIntent.data = "tel:555010100".toUri()
            context.startActivity(callIntent)
        } else {
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(Manifest.permission.CALL_PHONE),
                requestCode
            )
        }

    }

    /**
     * Pinning the intent to appPackage makes the URI open in that app instead of a browser; if no
     * activity in that package can handle it, the package's store page is opened.
     */
    private fun openChat(context: Context, appPackage: String, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage(appPackage)

        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {

            // App is not installed, open its store page instead
            val browserIntent =
                Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$appPackage".toUri())
            context.startActivity(browserIntent)
        }
    }

    /**
     * The two chat cases differ only in the URI and package given to openChat.
     */
    fun redPhoneAction(context: Context, it: RedPhoneAction) {
        when (it) {
            RedPhoneAction.CALL -> makeCall(context)
            RedPhoneAction.MESSENGER -> {
                val url = "https://m.me/examplestation".toUri()
                val appPackage = "com.facebook.orca"

                this.openChat(context, appPackage, url)

            }

            RedPhoneAction.WHATSAPP -> {
                val url = "https://wa.me/15550100000".toUri()
                val appPackage = "com.whatsapp"

                this.openChat(context, appPackage, url)

            }

            // The form is not tied to any app and goes through openUrl.
            RedPhoneAction.FORM -> {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, "https://news.station.example/czerwony-telefon#red__phone".toUri())
                openUrl(browserIntent, context)

            }
        }
    }

    companion object {
        /**
         * Matches the CALL_PHONE grant result to this request.
         */
        const val requestCode = 412421
    }

}
