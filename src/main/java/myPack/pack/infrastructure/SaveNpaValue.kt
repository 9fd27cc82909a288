/*
 * Writes the captured Int npa into MutablePreferences under the ONE_TRUST_INITIALIZATION key,
 * replacing any prior value there.
 */
package myPack.pack.infrastructure

import androidx.datastore.preferences.core.MutablePreferences

class SaveNpaValue (private val npa: Int) : suspend (MutablePreferences) -> Unit {


    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        npa.apply {
            mutablePreferences[PreferenceKeys.ONE_TRUST_INITIALIZATION] = this
        }
    }
}
