/*
 * Writes the captured song name under VOTED_RED_PHONE_SONG in the given MutablePreferences,
 * replacing any earlier stored name.
 */
package myPack.pack.infrastructure

import androidx.datastore.preferences.core.MutablePreferences

class SaveSongName (private val songName: String) : suspend (MutablePreferences) -> Unit{

    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        songName.apply {
            mutablePreferences[PreferenceKeys.VOTED_RED_PHONE_SONG] = this
        }
    }
}
