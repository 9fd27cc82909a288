/*
 * Drives listener features of MainActivity against the shared BackendStub server: the discount
 * code, rating the song on air, contests and page views. Its waitUntil gives 20 s and, on each
 * round, calls MusicServiceHost.deliverCommands so that service intents started by the UI reach
 * MusicService. tearDown undoes every global change a test may make: the activity controller, the
 * music service host, ZalveNiaPlayer's media data, ShadowMediaCodec's codecs and the default time
 * zone. Taps require a click action, so plain labels that contain the same text are skipped.
 */
package myPack.pack.ui

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import java.nio.file.Path
import java.time.Clock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.ViewModelProvider
import myPack.pack.AppliedSnapshotWrites
import myPack.pack.BackendStubRule
import myPack.pack.MusicServiceHost
import myPack.pack.addFakeMp3Decoder
import myPack.pack.buttonAfter
import myPack.pack.presentInternetNetwork
import myPack.pack.stubs.BackendStub
import myPack.pack.data.api.ApiResult
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.viewModels.MainViewModel
import myPack.pack.infrastructure.player.ZalveNiaPlayer
import myPack.pack.infrastructure.services.music.MusicService
import myPack.pack.ui.activities.MainActivity
import myPack.pack.ui.composables.views.discount.DiscountView
import myPack.pack.ui.theme.ZalveNiaTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowToast

/**
 * The listener's jobs from MainActivity on the backend stand-in: the cinema discount code, rating
 * the live song, contests, with the audience events the route and the vote send.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ListenerJobsTest {
    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStubRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val writes = AppliedSnapshotWrites()

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Set only by start(), so tearDown destroys an activity only when a test built one.
     */
    private var main: ActivityController<MainActivity>? = null
    private val musicService = MusicServiceHost()
    /**
     * Captured when the test instance is created, before openDiscount can change the default zone,
     * so tearDown can restore it.
     */
    private val defaultZone = TimeZone.getDefault()

    @After
    fun tearDown() {
        main?.destroy()
        musicService.destroy()
        // Player media data is set through ZalveNiaPlayer itself, not an instance, so it is
        // cleared to keep it from reaching the next test.
        ZalveNiaPlayer.setMediaData(null)
        ShadowMediaCodec.clearCodecs()
        TimeZone.setDefault(defaultZone)
    }

    /** The host presents an internet network (Robolectric's has no capabilities), then MainActivity starts. */
    private fun start(): MainActivity {
        presentInternetNetwork()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        return main!!.get()
    }

    /** Steps the Compose clock and the main looper, handing started intents to MusicService, until the condition holds. */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val clock = Clock.systemUTC()
        val end = clock.millis() + 20_000
        while (!condition()) {
            if (clock.millis() > end) {
                println(compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE))
                throw AssertionError("timed out waiting for $what")
            }
            // Delivered before time advances, so a command started in the last round is handled
            // within this one.
            musicService.deliverCommands()
            compose.mainClock.advanceTimeBy(50)
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    private fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    private fun tap(matcher: SemanticsMatcher) {
        // The matcher's description labels the wait in the timeout message.
        waitUntil(matcher.description) { shows(matcher) }
        compose.onAllNodes(matcher).onFirst().apply { runCatching { performScrollTo() } }.performClick()
    }

    private fun tap(text: String) = tap(hasText(text, substring = true) and hasClickAction())

    private fun waitFor(text: String) = waitUntil(text) { shows(hasText(text, substring = true)) }


    private fun gemius(value: String) = ShadowLog.getLogsForTag("GemiusSDK").any { it.msg.contains(value) }

    /**
     * The home section offers the code on Wednesdays, by LocalDate.now() in the default zone.
     * Where some zone has Wednesday now (Tuesday 06:00 to Thursday 18:00 UTC), the test moves
     * there and taps "Show code"; on other days it shows DiscountView as MainActivity does on that tap.
     */
    private fun openDiscount() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7b1d2468")
        // Offsets are tried from -18 to +18 hours and the first whose local date is Wednesday
        // wins; at Thursday 10:00 UTC, -18 gives Wednesday 16:00 and is chosen; at Friday 00:00
        // UTC none matches and the fallback runs.
        val wednesday = (-18..18).map { ZoneOffset.ofHours(it) }.firstOrNull { LocalDate.now(it).dayOfWeek == DayOfWeek.WEDNESDAY }
        // The default zone is changed before start() so the app's LocalDate.now() sees Wednesday;
        // tearDown restores it.
        wednesday?.let { TimeZone.setDefault(TimeZone.getTimeZone(it)) }
        val activity = start()
        if (wednesday != null) tap("Show code")
        else activity.setContent { ZalveNiaTheme { DiscountView(onCloseDiscount = {}) } }
    }

    @Test
    fun discountCodeForThisDeviceShowsWithItsBarcodeAndIsCopied() {
        openDiscount()

        waitFor("Your discount code")
        // Matches a content description of the literal 5901234 followed by exactly six digits; `==
        // true` treats a node without a description as no match.
        val barcode = SemanticsMatcher("barcode") { it.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()?.matches(Regex("5901234\\d{6}")) == true }
        waitUntil("barcode") { shows(barcode) }
        // The code is read from the barcode's description, then must also appear as visible text.
        val code = compose.onAllNodes(barcode).onFirst().fetchSemanticsNode().config[SemanticsProperties.ContentDescription].first()
        waitFor(code)
        tap("COPY CODE")
        // The clipboard's first item must be exactly that code.
        assertEquals(code, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertEquals("Code copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun discountWithTheBackendStoppedShowsNoCodeYet() {
        val port = backend.stub.port()
        backend.stub.stop()
        try {
            openDiscount()
            waitFor("You have no code yet")
            waitFor("GENERATE CODE")
        } finally {
            // The restarted stub reads its data from the stub.data system property.
            backend.stub = BackendStub.start(port, Path.of(System.getProperty("stub.data")))
        }
    }

    @Test
    fun ratingTheLiveSongSendsItAndRemembersIt() {
        // The decoder is added before start() so it exists when playback begins; tearDown clears
        // the codecs.
        addFakeMp3Decoder()
        val activity = start()
        // ViewModelProvider with the activity as owner returns the activity's own MainViewModel,
        // the one its screen observes.
        val vm = ViewModelProvider(activity)[MainViewModel::class.java]
        // Both RDS data and a successful channel list must be present before the current song is
        // read.
        waitUntil("RDS") { vm.mainUiState.value.rdsData != null && vm.mainUiState.value.channels is ApiResult.Success }
        val song = vm.mainUiState.value.rdsData!!.now
        // The home play card's button plays the main station; its mini player opens the full player.
        val card = compose.onAllNodesWithText(song.title, useUnmergedTree = true).fetchSemanticsNodes().first { node ->
            generateSequence(node.parent) { it.parent }.none { SemanticsActions.OnClick in it.config }
        }
        // Walks up from that title; the first ancestor with a Button-role child supplies the play
        // button. firstNotNullOf throws if none is found.
        val play = generateSequence(card.parent) { it.parent }.firstNotNullOf { parent ->
            parent.children.firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        }
        // Matching by semantics id clicks that exact node in the unmerged tree.
        compose.onNode(SemanticsMatcher("play") { it.id == play.id }, useUnmergedTree = true).performClick()
        waitUntil("playing") { vm.serviceState.value == MusicServiceState.PLAY }
        // The mini player is found by the playing item's title and opens the full player.
        tap(hasText(vm.playerMediaData.value!!.title!!) and hasClickAction())

        // The full player's live card: its vote button rates the song on air.
        waitFor("LIVE")
        val playing = vm.playerMediaData.value!!
        val vote = compose.buttonAfter("LIVE")
        compose.onNode(vote).performClick()
        // The stub keeps the ratings it receives; single() requires exactly one, carrying the
        // playing item's id as songId.
        waitUntil("rating") { backend.stub.ratings().isNotEmpty() }
        assertTrue(backend.stub.ratings().single().contains("\"songId\":\"${playing.id}\""))
        assertEquals(playing.title, runBlocking { activity.appPreferences.votedRedPhoneSongFlow.first() })
        // The vote node gains the Disabled property once the song is rated.
        waitUntil("vote disabled") { shows(vote and SemanticsMatcher.keyIsDefined(SemanticsProperties.Disabled)) }
        assertTrue(gemius("VOTE_RED_PHONE=songId/${playing.id}"))
    }

    @Test
    fun contestsShowAndOpenTheirLink() {
        val activity = start()
        tap(hasText("Contests") and hasClickAction())
        // Contest cards are clickable nodes inside a scrollable container; exactly two are
        // expected.
        val cards = hasClickAction() and hasAnyAncestor(hasScrollAction())
        waitUntil("contest cards") { compose.onAllNodes(cards).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(cards).onFirst().performClick()
        shadowOf(activity).nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://konkursy.station.example/contest-1", it.dataString)
        }
        // Each route opened is an audience page view.
        assertTrue(gemius("SCREEN=contestView"))
    }

    @Test
    fun podcastsAndAProgrammeSendTheirPageViews() {
        start()
        tap(hasText("Podcasts") and hasClickAction())
        // Opening the programme must log both the podcast page view and its programme page view,
        // with id 5002.
        tap("Music Talk")
        waitFor("Conversations with artists.")
        assertTrue(gemius("SCREEN=podcastView"))
        assertTrue(gemius("SCREEN=programView/5002"))
    }
}
