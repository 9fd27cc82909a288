/*
 * Decides at launch whether the consent flow must run, then hands off to MainActivity. A stored
 * marker from AppPreferences can skip the consent SDK and go straight to MainActivity. Otherwise
 * the SDK is started and its banner shown; once every SDK view is dismissed, the GDPR-applies flag
 * is read, stored and passed on. Every path gives MainActivity an "npa" int and a "theme" name,
 * then this activity finishes. Helper functions turn a decoded TC string and the active group ids
 * into an ordered attribute map.
 */
package myPack.pack.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.iabtcf.decoder.TCString
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull
import myPack.pack.infrastructure.AppPreferences
import myPack.pack.infrastructure.repositories.DataCaptureRepository
import myPack.pack.ui.uiData.AppTheme
import myPack.pack.utils.toCsv

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Source of the stored theme and of the consent-completion marker, both read and written from
     * coroutines in lifecycleScope.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Theme passed to MainActivity; it stays AUTO until the preload coroutine overwrites it.
     */
    private var initialTheme: AppTheme = AppTheme.AUTO

    @Inject
    lateinit var dataCaptureRepository: DataCaptureRepository

    override fun onCreate(savedInstanceState: Bundle?) {

        // Edge-to-edge is set up before super.onCreate with transparent bars. Because
        // detectDarkMode always returns true, the dark-mode bar style applies whatever the system
        // setting is.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                detectDarkMode = { true }
            ),
        )
        super.onCreate(savedInstanceState)

        startSplash()
    }

    private fun startSplash() {

        installSplashScreen()

        // Pre-draw hook on the content view; it always lets drawing proceed.
        val root: View = findViewById(android.R.id.content)!!
        root.viewTreeObserver.addOnPreDrawListener(SplashPreDrawListener())



        // Preload theme
        lifecycleScope.launch {
            // Takes only the first emitted theme; a null value or a flow that completes empty
            // falls back to AUTO.
            initialTheme = appPreferences.appThemeFlow.firstOrNull() ?: AppTheme.AUTO
        }


        lifecycleScope.launch {
            // The stored marker decides the path. A null value (nothing emitted) or -1 means the
            // consent flow has not completed, so the SDK is started. Any other value, for example
            // 0, is passed straight through as npa.
            val npa = appPreferences.isOneTrustInitialized.firstOrNull()
            // -1 means "not initialized yet", any other value means OneTrust was already completed
            if (npa != null && npa != -1) {
                startMainActivity(npa)
                return@launch
            }
            initOneTrust()
        }


    }

    // -------------------- OneTrust SDK (UI + consent flow) --------------------

    private fun initOneTrust() {

        val sdk = OTPublishersHeadlessSDK(this@SplashActivity)

        // The banner is shown and the listener registered only after the SDK reports success; on
        // failure the app continues without any consent UI.
        sdk.startSDK("cdn.cookielaw.org","YOUR_ONETRUST_DOMAIN_ID", "pl",
            null, // oTParams
            false,
                object : com.lansano.otpublishers.headless.Public.OTCallback {
                    override fun onSuccess(otSuccessResponse: com.lansano.otpublishers.headless.Public.Response.OTResponse) {

                        sdk.showBannerUI(this@SplashActivity)

                        sdk.addEventListener(
                            object : OTEventListener() {

                                override fun allSDKViewsDismissed(OTEventListener: String?) {

                                    // Reads the IAB TCF gdprApplies key from default shared
                                    // preferences and uses 1 when the key is absent. The value is
                                    // stored so the next launch skips the SDK, but MainActivity is
                                    // started without waiting for that write to finish.
                                    val pref = PreferenceManager.getDefaultSharedPreferences(this@SplashActivity)
                                    val npaInt = pref.getInt("IABTCF_gdprApplies", 1)
                                    lifecycleScope.launch {
                                        appPreferences.setOneTrustInitialized(npaInt)
                                    }


                                    startMainActivity(npaInt)

                                }

                                override fun onBannerClickedAcceptAll() {

                                }

                                override fun onBannerClickedRejectAll() {

                                }

                                override fun onHideBanner() {

                                }

                                override fun onHidePreferenceCenter() {
                                }

                                override fun onHideVendorList() {
                                }

                                override fun onPreferenceCenterAcceptAll() {
                                }

                                override fun onPreferenceCenterConfirmChoices() {
                                }

                                override fun onPreferenceCenterPurposeConsentChanged(purposeId: String?, consent: Int) {
                                }

                                override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String?, legInt: Int) {
                                }

                                override fun onPreferenceCenterRejectAll() {
                                }

                                override fun onShowBanner(otUIDisplayReason: OTUIDisplayReason?) {

                                }

                                override fun onShowPreferenceCenter(otUIDisplayReason: OTUIDisplayReason?) {
                                }

                                override fun onShowVendorList() {
                                }

                                override fun onVendorConfirmChoices() {
                                }

                                override fun onVendorListVendorConsentChanged(vendorId: String?, consent: Int) {
                                }

                                override fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, legInt: Int) {
                                }
                            }
                        )
                    }

                    // Nothing is stored on failure, so the marker keeps its null or -1 value and
                    // the SDK is tried again on the next launch.
                    override fun onFailure(otErrorResponse: OTResponse) {

                        // close splash with npa = 1
                        startMainActivity(1)

                    }
                }
        )

    }

    /**
     * Puts npa and the theme's enum name (for example "AUTO") into the extras, then finishes so
     * Back does not return to the splash.
     */
    private fun startMainActivity(npaInt: Int) {

        val intent = Intent(this@SplashActivity, MainActivity::class.java)
        val extras = Bundle().apply {
            putInt("npa", npaInt)
            putString("theme", initialTheme.name)
        }
        intent.putExtras(extras)
        startActivity(intent)

        finish()

    }

    /**
     * A LinkedHashMap keeps keys in insertion order: tcf_pr, tcf_v, tcf_c, tcf_li, tcf_sf and
     * tcf_pa, then tcf_cs and tcf_e only when they are non-null.
     */
    fun buildAttributes(
        decoded: com.iabtcf.decoder.TCString,
        activeGroups: String,
        parsingError: String?
    ): Map<String, String> = LinkedHashMap<String, String>().apply {

        put("tcf_pr", "OneTrust")
        put("tcf_v", "2.2")

        // Consent / LI (IAB CSV)
        val tcfC = decoded.pubPurposesConsent?.toCsv()?.ifEmpty { decoded.purposesConsent.toCsv() }
            ?: ""
        // Publisher purpose consents are preferred, and their CSV falls back to the general
        // purpose consents only when it is empty. A null publisher value gives an empty string
        // with no fallback.
        put("tcf_c", tcfC)
        put("tcf_li", decoded.purposesLITransparency.toCsv())

        // Special features opt-in (CSV)
        put("tcf_sf", decoded.specialFeatureOptIns.toCsv())

        // Purpose activation per active group
        put("tcf_pa", buildTcfPa(activeGroups))

        buildTcfCs(activeGroups)?.let { put("tcf_cs", it) }

        // Decode/parse error marker
        parsingError?.let { put("tcf_e", it) }

    }


    /**
     * Uses a substring check on the raw group string: "C0002,A0001" gives "ago:1", and a string
     * without A0001 gives null, so tcf_cs is left out.
     */
    fun buildTcfCs(activeGroups: String): String? {
        if (activeGroups.contains("A0001")) {
            return "ago:1"
        }
        return null
    }


    // Maps active OneTrust group ids to purpose codes; "gra" is always included
    fun buildTcfPa(activeGroups: String): String {
        val map = mapOf(
            "C0002" to "ams",
            "C0003" to "zet",
            "C0004" to "gol",
            "C0005" to "hel",
            "C0006" to "nex",
            "C0007" to "ybd"
        )

        // Starts from "gra" and appends codes in the map's declaration order, not the input order:
        // "C0007,C0003" yields "gra,zet,ybd".
        val list = mutableListOf("gra")
        map.forEach {
            if (activeGroups.contains(it.key)) {
                list.add(it.value)
            }
        }
        // An input containing none of the known ids returns just "gra".
        return list.joinToString(",")
    }

    companion object {
        // SplashPreDrawListener's answer: drawing always proceeds.
        @JvmStatic
        fun onSplashPreDraw(): Boolean = true
    }

}
