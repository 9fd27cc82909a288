/*
 * Stores the captured AppTheme's value in the given MutablePreferences under APP_THEME, replacing
 * any earlier entry, as a suspendable edit step.
 */
package myPack.pack.infrastructure

import androidx.datastore.preferences.core.MutablePreferences
import myPack.pack.ui.uiData.AppTheme

class SaveAppTheme (private val appTheme: AppTheme) : suspend (MutablePreferences) -> Unit  {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        appTheme.apply {
            // Inside apply, value resolves to appTheme.value.
            mutablePreferences[PreferenceKeys.APP_THEME] = value
        }
    }
}
