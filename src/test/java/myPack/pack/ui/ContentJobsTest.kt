/*
 * Drives MainActivity's content features through their Compose UI against the shared BackendStub
 * server. Each test starts the activity, then finds nodes by text. waitUntil advances the Compose
 * clock by 50 ms and idles the main looper until a condition holds, failing after 15 s of wall
 * time. waitFor, node and tap are built on it, and tap also scrolls the node into view. Effects
 * are checked through Robolectric shadows: started intents, requested permissions, toasts and Log
 * lines under the GemiusSDK tag. The stub's vote counter is checked as well. The stub is shared by
 * the whole class, so tests compare against counts read before they act, and any test that stops
 * it restarts it.
 */
package myPack.pack.ui

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import myPack.pack.AppliedSnapshotWrites
import myPack.pack.BackendStubRule
import myPack.pack.buttonAfter
import myPack.pack.presentInternetNetwork
import myPack.pack.stubs.BackendStub
import myPack.pack.ui.activities.MainActivity
import myPack.pack.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The content jobs as a user runs them from MainActivity, on the backend stand-in's data: what each
 * shows, what it opens, what it sends and keeps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ContentJobsTest {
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
     * With network = false no internet network is presented, so the app starts as if offline.
     */
    private fun start(network: Boolean = true): MainActivity {
        if (network) presentInternetNetwork()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Steps the Compose clock and the main looper until the condition holds (20 s real time). */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val clock = Clock.systemUTC()
        // The deadline is wall-clock time, while each round moves the Compose clock by 50 ms and
        // sleeps only 5 ms, so Compose time runs ahead: after 100 rounds it has moved 5000 ms
        // while at least 500 ms of real time have passed.
        val end = clock.millis() + 15_000
        while (!condition()) {
            if (clock.millis() > end) {
                // On timeout, every root's tree is printed so the failure shows what was on
                // screen.
                println(compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE))
                throw AssertionError("timed out waiting for $what")
            }
            // Advancing the Compose clock runs delays and animations; idling the looper runs
            // posted main-thread work; the short sleep gives background work, such as network
            // calls to the stub, time to finish.
            compose.mainClock.advanceTimeBy(50)
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    private fun waitFor(text: String) = waitUntil(text) {
        // substring = true lets a short text match nodes whose text contains it, such as a section
        // title inside a longer label.
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun node(text: String): SemanticsNodeInteraction {
        waitFor(text)
        // Several nodes can contain the text, and the first in tree order is used.
        return compose.onAllNodesWithText(text, substring = true).onFirst()
    }

    private fun tap(text: String) = node(text).performScrollToIfScrollable().performClick()

    /**
     * performScrollTo fails when the node has no scrollable ancestor; runCatching swallows that
     * failure, so nodes outside a scroll container can still be clicked.
     */
    private fun SemanticsNodeInteraction.performScrollToIfScrollable() = apply { runCatching { performScrollTo() } }

    private fun back(activity: MainActivity) {
        // Back goes through the dispatcher as a system back press would, then the test waits for
        // Compose to settle.
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
    }


    /** The "Show" button beside a home section's title; the cinema section before them shows on Tuesdays and Wednesdays only. */
    private fun showButton(section: String): SemanticsNodeInteraction {
        waitFor(section)
        return compose.onNode(compose.buttonAfter(section))
    }

    /**
     * The click-action filter skips non-clickable nodes that also read "Menu".
     */
    private fun openMenu() = compose.onAllNodes(hasClickAction() and hasText("Menu")).onFirst().performClick()

    private fun textColor(text: String): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the node's current layout; the `!!` fails for a
        // node without that action, so the text must belong to a text node.
        node(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.first().layoutInput.style.color
    }

    /**
     * True if any message logged under the GemiusSDK tag contains the value; this is how the
     * audience events are observed.
     */
    private fun gemius(value: String) = ShadowLog.getLogsForTag("GemiusSDK").any { it.msg.contains(value) }

    @Test
    fun homeSectionsShowTheirContentAndOpenWhatTheyLinkTo() {
        val activity = start()
        // Play card, news, programmes, latest podcasts, channels, charts and contests.
        listOf(
            "Now playing", "Local radio tests new stand-in server", "MORNING SHOW", "Morning Show: Tuesday",
            "Channel Rock", "Listeners' chart", "Contests"
        ).forEach(::waitFor)
        assertTrue(gemius("SCREEN=homeView"))

        // The channels and charts sections open their screens.
        listOf("Music channels" to "Main Station", "Listeners' chart" to "NAJNOWSZE NOTOWANIE").forEach { (section, expected) ->
            showButton(section).performScrollTo().performClick()
            waitFor(expected)
            back(activity)
            waitFor("Now playing")
        }
    }

    @Test
    fun chartTabsShowTheListsAndVotesAreSentAndCountedAtMostFiveADay() {
        val activity = start()
        waitFor("Listeners' chart")
        showButton("Listeners' chart").performScrollTo().performClick()
        waitFor("Sample Song")
        // The stub is shared across the class, so the count is read first and the later assertion
        // checks exactly five more.
        val before = backend.stub.votesFor("501")
        repeat(5) {
            // Toasts are reset before each vote so the wait sees only the toast that vote
            // produces.
            ShadowToast.reset()
            compose.onAllNodesWithText("WRITEN").onFirst().performClick()
            waitUntil("condition") { ShadowToast.getLatestToast() != null }
        }
        // All five of the day's votes are sent; the fifth shows the code's message.
        assertEquals(activity.getString(myPack.pack.R.string.charts_full), ShadowToast.getTextOfLatestToast())
        assertEquals(before + 5, backend.stub.votesFor("501"))
        assertTrue(gemius("VOTE_CHARTS=songId/501"))
        // Once the day's five votes are used, no "WRITEN" nodes remain.
        waitUntil("condition") { compose.onAllNodesWithText("WRITEN").fetchSemanticsNodes().isEmpty() }
        tap("PROPOZYCJE")
        waitFor("Neon Nights")
    }

    @Test
    fun redPhoneActionsStartTheirIntents() {
        val activity = start()
        compose.onAllNodes(hasClickAction() and hasText("Red phone")).onFirst().performClick()
        waitFor("Get in touch")
        val shadow = shadowOf(activity)

        // The call asks for the permission first, then calls.
        tap("555 010 100")
        // The first tap without the permission only requests CALL_PHONE; no call intent is started
        // yet.
        assertEquals(Manifest.permission.CALL_PHONE, shadow.lastRequestedPermission.requestedPermissions.single())
        // Granting on the application shadow lets the second tap pass the permission check and
        // start the call.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        tap("555 010 100")
        shadow.nextStartedActivity.let {
            assertEquals(Intent.ACTION_CALL, it.action)
            // The number shown as "555 010 100" is dialled without spaces.
            assertEquals("tel:555010100", it.dataString)
        }
        assertTrue(gemius("ACTION_RED_PHONE=CALL"))

        tap("the form")
        assertEquals("https://wiadomosci.radio.example/czerwony-telefon#red__phone", shadow.nextStartedActivity.dataString)

        // Messenger is not installed: its store page opens. WhatsApp is: the chat opens in it.
        tap("Messenger")
        // No Messenger activity is registered in the shadow package manager, so the store page
        // opens instead.
        assertEquals("https://play.google.com/store/apps/details?id=com.facebook.orca", shadow.nextStartedActivity.dataString)
        val whatsapp = ComponentName("com.whatsapp", "com.whatsapp.Main")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(whatsapp)
            addIntentFilterForActivity(whatsapp, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("https")
                addDataAuthority("wa.me", null)
            })
        }
        tap("WhatsApp")
        shadow.nextStartedActivity.let {
            assertEquals("com.whatsapp", it.`package`)
            assertEquals("https://wa.me/48000000000", it.dataString)
        }
    }

    @Test
    fun contactShowsTheFrequenciesAndTheMenuResetsTheConsent() {
        val activity = start()
        openMenu()
        tap("CONTACT")
        waitFor("FM frequencies")
        waitFor("Białogard")
        tap("Show more")
        waitFor("Kraków")

        openMenu()
        tap("PRIVACY SETTINGS")
        // peekNextStartedActivity leaves the intent queued, so it can still be read at the next
        // assertions.
        waitUntil("consent reset") { shadowOf(activity).peekNextStartedActivity() != null }
        // After the reset the stored OneTrust flag must read -1.
        assertEquals(-1, runBlocking { activity.appPreferences.isOneTrustInitialized.first() })
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingsApplyTheThemeKeepItAcrossARestartAndAskForNotifications() {
        presentInternetNetwork()
        // The controller is kept, not just the activity, so this instance can be taken through
        // pause, stop and destroy later.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        openMenu()
        tap("SETTINGS")
        waitFor("App theme")
        // Black before and White after choosing Dark show the theme applied to text already on
        // screen.
        assertEquals(Color.Black, textColor("App theme"))
        tap("Dark")
        waitUntil("condition") { textColor("App theme") == Color.White }

        // The notification button asks for the permission and goes once it is granted.
        tap("Allow notifications")
        val request = shadowOf(first.get()).lastRequestedPermission
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        // Robolectric records the permission request but does not answer it, so the test delivers
        // the granted result itself.
        first.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitUntil("condition") { compose.onAllNodesWithText("Allow notifications").fetchSemanticsNodes().isEmpty() }

        // The first activity is fully destroyed before a second is built, so white text on the new
        // one shows the theme choice was stored beyond the activity.
        first.pause().stop().destroy()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Music channels")
        waitUntil("condition") { textColor("Music channels") == Color.White }
    }

    @Test
    fun backOnHomeAsksBeforeClosing() {
        val activity = start()
        waitFor("Now playing")
        // Back on home shows a confirmation: "No" keeps the activity open, and "Yes" finishes it.
        back(activity)
        tap("No")
        assertTrue(!activity.isFinishing)
        back(activity)
        tap("Yes")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withTheStandInDownTheOfflineSnackbarShowsAndTheHomeLoadsOnRetry() {
        // The port is saved so the restarted stub listens where the original did.
        val port = backend.stub.port()
        backend.stub.stop()
        try {
            start(network = false)
            waitFor("No internet connection")
            waitFor("Could not load the data")
        } finally {
            // The new instance is assigned back to the rule, and later tests use it.
            backend.stub = BackendStub.start(port, backend.stub.dataDir())
        }
        // The network comes back: the view model retries what failed.
        presentInternetNetwork()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The test calls onAvailable itself on every registered network callback, with the active
        // network, to signal that the network is back.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        waitFor("Channel Rock")
        waitFor("Now playing")
    }
}
