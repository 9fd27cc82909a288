/*
 * Writes the captured Boolean under IS_FIRST_LAUNCH in the given MutablePreferences, overwriting
 * any previous entry for that key.
 */
package myPack.pack.infrastructure

import androidx.datastore.preferences.core.MutablePreferences

class SaveFirstLaunch (private val firstLaunch: Boolean) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        firstLaunch.apply {
            preferences[PreferenceKeys.IS_FIRST_LAUNCH] = this
        }
    }
}
