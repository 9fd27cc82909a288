/*
 * Backs GDPR consent with stored preferences and supplies the ad provider names. Creating it
 * stores GDPR_IS_SHOWED as true.
 */
package zalvenia.infrastructure.viewModels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import zalvenia.infrastructure.ads.AdsManager
import zalvenia.utils.PreferencesManager

@HiltViewModel
class GdprViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val adsManager: AdsManager
) :
    ViewModel() {
    /**
     * Each get and set goes straight to preferences, with no cached copy.
     */
    var GDPRAccepted: Boolean
        get() = preferencesManager.getDataBoolean("GDPR_IS_ACCEPTED")
        set(value) {
            preferencesManager.setDataBoolean("GDPR_IS_ACCEPTED", value)
        }

    init {
        preferencesManager.setDataBoolean("GDPR_IS_SHOWED", true)
    }

    val adsList: Array<String>
        get() {
            // Parses a second time if the first result is empty, so an empty array can still come
            // back.
            var adsList = adsManager.parseGoogleAdProviders()
            if (adsList.isEmpty()) {
                adsList = adsManager.parseGoogleAdProviders()
            }
            return adsList

        }
}
