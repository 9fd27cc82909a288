/*
 * Checks that AppPreferences stores the theme, the voted song and the consent value and reads each
 * back through its flow.
 */
package myPack.pack.infrastructure

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import myPack.pack.ui.uiData.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    @Test
    fun storesAndReadsBackThemeSongAndConsent() = runBlocking {
        val preferences = AppPreferences(ApplicationProvider.getApplicationContext())
        // A fresh store reports -1 for the consent value and null for the voted song before
        // anything is written.
        assertEquals(-1, preferences.isOneTrustInitialized.first())
        assertNull(preferences.votedRedPhoneSongFlow.first())

        preferences.setAppTheme(AppTheme.DARK)
        preferences.setVotedRedPhoneSong("Artist - Song")
        preferences.setOneTrustInitialized(0)

        // The first value of each flow after the writes must be the value just set.
        assertEquals(AppTheme.DARK, preferences.appThemeFlow.first())
        assertEquals("Artist - Song", preferences.votedRedPhoneSongFlow.first())
        assertEquals(0, preferences.isOneTrustInitialized.first())
    }
}
