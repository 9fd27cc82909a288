/*
 * Reads the stored consent values on each call; nothing is cached.
 */
package myPack.pack.infrastructure.ads

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Reads the TCF consent string and the GDPR flag that the consent SDK stores in the default
 * preferences.
 */
object IABTCFProvider {
    fun provideIABTCF(context: Context): Pair<String, Int> {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Absent keys yield an empty string and 0; the elvis guards against the platform-nullable
        // getString result.
        return (prefs.getString("IABTCF_TCString", "") ?: "") to prefs.getInt("IABTCF_gdprApplies", 0)
    }
}
