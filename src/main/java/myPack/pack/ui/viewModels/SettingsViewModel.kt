/*
 * Exposes the stored app theme as a Flow and lets the user change it, saving the choice to
 * preferences and reporting the new value as an analytics action.
 */
package myPack.pack.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gemius.sdk.audience.BaseEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import myPack.pack.infrastructure.AppPreferences
import myPack.pack.infrastructure.analytics.AnalyticsKey
import myPack.pack.infrastructure.analytics.GemiusEventAudienceManager
import myPack.pack.ui.uiData.AppTheme

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val gemiusEventAudienceManager: GemiusEventAudienceManager
) : ViewModel() {
    val appThemeFlow: Flow<AppTheme> = appPreferences.appThemeFlow

    fun setAppTheme(appTheme: AppTheme) {
        // The write runs in its own coroutine, so the analytics event below is sent without
        // waiting for the preference to be saved.
        viewModelScope.launch { appPreferences.setAppTheme(appTheme) }
        gemiusEventAudienceManager.onNewAudienceEvent(
            key = AnalyticsKey.CHANGE_APP_THEME,
            value = appTheme.value,
            eventType = BaseEvent.EventType.ACTION
        )
    }
}
