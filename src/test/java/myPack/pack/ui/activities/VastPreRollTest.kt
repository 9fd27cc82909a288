/*
 * Checks that playing a podcast first starts VASTActivity and starts MusicService only after the
 * ad screen is left. The test builds MainActivity directly, waits for MainViewModel's podcasts,
 * calls onPlayButton, then runs VASTActivity's lifecycle by hand. waitFor runs the main looper in
 * 10 ms slices, with a 60 s wall-time limit. A default ProxySelector records every host the
 * process connects to, so the last check can show that nothing left the loopback address.
 */
package myPack.pack.ui.activities

import android.app.Application
import android.content.Intent
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import java.util.concurrent.TimeUnit.MILLISECONDS
import myPack.pack.BackendStubRule
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.podcast.Podcast.Companion.toMediaData
import myPack.pack.infrastructure.player.ZalveNiaPlayer
import myPack.pack.infrastructure.services.music.MusicService
import myPack.pack.infrastructure.services.music.MusicServiceActions
import myPack.pack.ui.viewModels.MainViewModel
import myPack.pack.utils.Consts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A podcast played from a stopped player waits for the VAST pre-roll; with no ad the podcast starts. */
@RunWith(RobolectricTestRunner::class)
class VastPreRollTest {
    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStubRule()
    }

    private fun waitFor(condition: () -> Boolean) {
        val clock = Clock.systemUTC()
        val end = clock.millis() + 60_000
        while (!condition()) {
            check(clock.millis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(10, MILLISECONDS)
            Thread.sleep(2)
        }
    }

    @Test
    fun podcastStartsOnceThePreRollIsGone() {
        val hosts = mutableSetOf<String>()
        // Installed before any activity is built, so every request the app makes goes through
        // select.
        ProxySelector.setDefault(object : ProxySelector() {
            // Always answers with a direct connection, and records the host on each call.
            override fun select(uri: URI): List<Proxy> = listOf(Proxy.NO_PROXY).also { hosts += uri.host }
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = Unit
        })
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(main)[MainViewModel::class.java]
        waitFor { vm.mainUiState.value.podcasts is ApiResult.Success }
        // The first podcast of the loaded list, converted to the media data the player receives.
        val podcast = (vm.mainUiState.value.podcasts as ApiResult.Success).value.data.first().toMediaData()

        vm.onPlayButton(podcast)
        var vast: Intent? = null
        waitFor { app.nextStartedActivity?.also { vast = it } != null }
        assertEquals(VASTActivity::class.java.name, vast!!.component!!.className)
        // The pre-roll intent carries Consts.VAST_LINK under VAST_XML_TAG.
        assertEquals(Consts.VAST_LINK, vast!!.getStringExtra(Consts.VAST_XML_TAG))
        // peek does not remove anything. No service may have been started yet.
        assertNull(app.peekNextStartedService())

        val ad = Robolectric.buildActivity(VASTActivity::class.java, vast).setup()
        // IMA answers (ad, no fill, error) from its JavaScript, which Robolectric's WebView does not
        // run: no answer comes, and playback waits until the ad screen is left with Back.
        repeat(500) { ShadowLooper.idleMainLooper(10, MILLISECONDS) }
        assertNull(app.peekNextStartedService())
        ad.get().onBackPressedDispatcher.onBackPressed()
        ad.pause().stop().destroy()

        // Removes the start recorded when Back left the ad screen.
        val play = app.nextStartedService
        assertEquals(MusicService::class.java.name, play.component!!.className)
        assertEquals(MusicServiceActions.START_ACTION.name, play.action)
        // The player's media data must now point at the chosen podcast.
        assertEquals(podcast.uri, ZalveNiaPlayer.mediaData.value?.uri)
        // Nothing, IMA included, went anywhere but the stand-in.
        assertEquals(setOf("127.0.0.1"), hosts)
    }
}
