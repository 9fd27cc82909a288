package myPack.pack.infrastructure

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Top-level delegate keeps a single DataStore per process for "AppPrefs"; two active instances on
 * the same file make DataStore throw.
 */
private val Context.dataStore by preferencesDataStore(name = "AppPrefs")

//Emite preferencias vacías ante un IOException y relanza cualquier otro error
private fun Flow<Preferences>.catchIoError(): Flow<Preferences> = catch { e ->
    when (e) {
        is IOException -> emit(emptyPreferences())
        else -> throw e
    }
}
