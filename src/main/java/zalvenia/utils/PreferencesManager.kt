/*
 * Keeps boolean flags in one private SharedPreferences file, held by a single app-wide injected
 * instance; callers read and write them through the two methods, using the key constants below.
 */
package zalvenia.utils

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferencesManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A key that was never written reads as false.
     */
    fun getDataBoolean(data: String): Boolean = preferences.getBoolean(data, false)

    fun setDataBoolean(data: String, value: Boolean) {
        preferences.edit().apply {
            putBoolean(data, value)
            // apply() commits to memory at once, so later reads see the value, and writes to disk
            // asynchronously.
            apply()
        }
    }

    companion object {
        private const val PREFS_NAME = "RADIO_ZET_PREFS"
        const val GDPR_IS_SHOWED = "GDPR_IS_SHOWED"
        const val GDPR_IS_ACCEPTED = "GDPR_IS_ACCEPTED"
        const val RED_PHONE_MAIN_SCREEN_SHOWED = "RED_PHONE_MAIN_SCREEN_SHOWED"
    }
}
