package myPack.pack.infrastructure

import android.content.Context
import androidx.datastore.preferences.core.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map
import myPack.pack.ui.uiData.AppTheme

/**
 * One instance per process, so every collector reads the same DataStore file.
 */
@Singleton
class AppPreferences @Inject constructor(@ApplicationContext private val context: Context) {
  /**
   * Reads false, not true, when the key is missing, so a fresh install only counts as a first
   * launch once setFirstLaunch(true) has been stored.
   */
  val isFirstLaunch =
      context.dataStore.data
          .catchIoError()
          .map { preferences -> preferences[PreferenceKeys.isFirstLaunchKey] ?: false }

  /**
   * A missing key passes null to AppTheme.fromValue, which decides the fallback theme.
   */
  val appThemeFlow =
      context.dataStore.data
          .catchIoError()
          .map { preferences -> AppTheme.fromValue(preferences[PreferenceKeys.appThemeKey]) }

  /**
   * Null until a song has been voted for; unlike the other flows this one has no default.
   */
  val votedRedPhoneSongFlow =
      context.dataStore.data.catchIoError().map { preferences ->
        preferences[PreferenceKeys.votedRedPhoneSongKey]
      }

  // -1 when no value has been stored yet
  val isOneTrustInitialized =
      context.dataStore.data
          .catchIoError()
          .map { preferences -> preferences[PreferenceKeys.oneTrustInitializedKey] ?: -1 }

  suspend fun setFirstLaunch(firstLaunch: Boolean) =
      withContext(Dispatchers.IO) {
        context.dataStore.edit { preferences ->
          preferences[PreferenceKeys.isFirstLaunchKey] = firstLaunch
        }
      }

  suspend fun setAppTheme(appTheme: AppTheme) =
      withContext(Dispatchers.IO) {
        context.dataStore.edit { preferences ->
          preferences[PreferenceKeys.appThemeKey] = appTheme.value
        }
      }

  suspend fun setVotedRedPhoneSong(songName: String) =
      withContext(Dispatchers.IO) {
        context.dataStore.edit { preferences ->
          preferences[PreferenceKeys.votedRedPhoneSongKey] = songName
        }
      }

  /**
   * The stored Int is the value later read by isOneTrustInitialized; -1 there means this was never
   * called.
   */
  suspend fun setOneTrustInitialized(npa: Int) =
      withContext(Dispatchers.IO) {
        context.dataStore.edit { preferences ->
          preferences[PreferenceKeys.oneTrustInitializedKey] = npa
        }
      }
}
