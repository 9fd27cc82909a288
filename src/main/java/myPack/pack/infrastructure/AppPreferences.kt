/*
 * Keeps a few app settings in one preferences DataStore and exposes each as a Flow. Every read
 * starts from the same data stream, replaces read IO failures with empty preferences so the
 * fallback values apply, and maps out one key. Each setter writes one key inside edit on the IO
 * dispatcher, and the matching flow then emits the new value.
 */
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
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * The delegate gives one DataStore for the "AppPrefs" file, which every flow and setter below
 * shares.
 */
private val Context.dataStore by preferencesDataStore(name = "AppPrefs")

//Emite preferencias vacías ante un IOException y relanza cualquier otro error
private fun Flow<Preferences>.catchIoError(): Flow<Preferences> = catch { e ->
    when (e) {
        is IOException -> emit(emptyPreferences())
        else -> throw e
    }
}

@Singleton
class AppPreferences @Inject constructor(@ApplicationContext private val context: Context) {
  /**
   * Emits false when the key is absent or reading failed.
   */
  val isFirstLaunch =
      context.dataStore.data
          .catchIoError()
          .map { preferences -> preferences[PreferenceKeys.IS_FIRST_LAUNCH] ?: false }

  /**
   * When the key is absent, fromValue receives null.
   */
  val appThemeFlow =
      context.dataStore.data
          .catchIoError()
          .map { preferences -> AppTheme.fromValue(preferences[PreferenceKeys.APP_THEME]) }

  /**
   * Emits null until a song name has been stored.
   */
  val votedRedPhoneSongFlow =
      context.dataStore.data.catchIoError().map { preferences ->
        preferences[PreferenceKeys.VOTED_RED_PHONE_SONG]
      }

  // -1 when no value has been stored yet
  val isOneTrustInitialized =
      context.dataStore.data
          .catchIoError()
          .map { preferences -> preferences[PreferenceKeys.ONE_TRUST_INITIALIZATION] ?: -1 }

  suspend fun setFirstLaunch(firstLaunch: Boolean) =
      withContext(Dispatchers.IO) {
        // edit suspends until the change is written, and its Preferences becomes the setter's
        // return value.
        context.dataStore.edit { preferences ->
          preferences[PreferenceKeys.IS_FIRST_LAUNCH] = firstLaunch
        }
      }

  suspend fun setAppTheme(appTheme: AppTheme) =
      withContext(Dispatchers.IO) {
        // Stores the theme's value so that appThemeFlow can rebuild it through fromValue.
        context.dataStore.edit { preferences ->
          preferences[PreferenceKeys.APP_THEME] = appTheme.value
        }
      }

  suspend fun setVotedRedPhoneSong(songName: String) =
      withContext(Dispatchers.IO) {
        context.dataStore.edit { preferences ->
          preferences[PreferenceKeys.VOTED_RED_PHONE_SONG] = songName
        }
      }

  suspend fun setOneTrustInitialized(npa: Int) =
      withContext(Dispatchers.IO) {
        // Any stored Int replaces the -1 fallback of isOneTrustInitialized.
        context.dataStore.edit { preferences ->
          preferences[PreferenceKeys.ONE_TRUST_INITIALIZATION] = npa
        }
      }
}
