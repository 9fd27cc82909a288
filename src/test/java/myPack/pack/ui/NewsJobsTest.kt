/*
 * Runs MainActivity's news flows under Robolectric: category tabs, an article with its share,
 * audio and recommended link, and the stories pager. All waiting goes through until, which
 * repeatedly calls step. A step delivers the music service host's pending commands, moves the
 * Compose clock and the main looper by the same amount, then sleeps 5 ms. setUp turns off clock
 * auto-advance and installs the fake MP3 decoder before anything plays. tearDown destroys the
 * service host, clears the player's media data and removes the codecs, so the next test starts
 * without them. Clicks are semantics actions, except in the stories test, where press and swipes
 * inject touches.
 */
package myPack.pack.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.swipeLeft
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.time.Clock
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlin.math.abs
import myPack.pack.BackendStubRule
import myPack.pack.MusicServiceHost
import myPack.pack.addFakeMp3Decoder
import myPack.pack.R
import myPack.pack.infrastructure.player.ZalveNiaPlayer
import myPack.pack.infrastructure.services.music.MusicService
import myPack.pack.infrastructure.services.music.MusicServiceState
import myPack.pack.ui.activities.MainActivity
import myPack.pack.ui.activities.VASTActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaCodec

/**
 * News by category, an article (text, embed, share, listening, a recommended article) and the
 * stories pager, from MainActivity as a user runs them. A tall screen keeps the grids' items
 * composed, so nodes are clicked without scrolling; the clock is stepped by hand (the news
 * header's carousel and the story timer never let Compose idle).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp-xhdpi")
class NewsJobsTest {
    /**
     * A class rule, so one backend serves every test in the class with the same feeds.
     */
    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStubRule()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, because compose.activity is only available once the rule has launched it. The
     * shadow records started activities for nextStartedActivity.
     */
    private val app get() = shadowOf(compose.activity.application)
    /**
     * JUnit makes a new instance per test, so each test gets its own host, which tearDown
     * destroys.
     */
    private val musicService = MusicServiceHost()

    @Before
    fun setUp() {
        // Must be off before any wait, since fetching nodes with auto-advance on waits for an idle
        // that never comes.
        compose.mainClock.autoAdvance = false
        addFakeMp3Decoder()
    }

    @After
    fun tearDown() {
        musicService.destroy()
        // Called on ZalveNiaPlayer itself, so its media data would otherwise carry over into the
        // next test.
        ZalveNiaPlayer.setMediaData(null)
        ShadowMediaCodec.clearCodecs()
    }

    private fun str(id: Int) = compose.activity.getString(id)

    private fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    /** Steps the Compose clock and the looper (with real pauses, for the player) until the condition holds. */
    private fun until(what: String, condition: () -> Boolean) {
        val clock = Clock.systemUTC()
        // The limit is 30 s of wall time, longer than in the other files because audio playback
        // takes real time.
        val end = clock.millis() + 30_000
        while (!condition()) {
            if (clock.millis() > end) {
                println(compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE))
                throw AssertionError("timed out waiting for $what")
            }
            step()
        }
    }

    private fun step(ms: Long = 50) {
        // Commands queued by the last action are delivered before time moves, so a start request
        // is handled within the same step.
        musicService.deliverCommands()
        compose.mainClock.advanceTimeBy(ms)
        // Runs looper tasks due within the same ms the Compose clock moved, keeping delayed posts
        // and frames in step.
        ShadowLooper.idleMainLooper(ms, MILLISECONDS)
        Thread.sleep(5)
    }

    /**
     * The matcher's description becomes the timeout message.
     */
    private fun waitFor(matcher: SemanticsMatcher) = until(matcher.description) { shows(matcher) }

    private fun waitFor(vararg texts: String) = texts.forEach { waitFor(hasText(it, substring = true)) }

    private fun click(matcher: SemanticsMatcher) {
        waitFor(matcher)
        // Sends no touch events and moves no clock time. Callers that need the result wait for it
        // afterwards.
        compose.onAllNodes(matcher).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    /**
     * Targets exactly this node by its semantics id. This is used for nodes chosen by position
     * rather than text, and holds only while the node stays in the tree.
     */
    private fun click(node: SemanticsNode) =
        compose.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).performSemanticsAction(SemanticsActions.OnClick)

    /**
     * Opens News through the menu. Menu entries are shown in upper case.
     */
    private fun openNews() {
        click(hasText(str(R.string.menu)) and hasClickAction())
        click(hasText(str(R.string.news).uppercase()) and hasClickAction())
    }

    /** The pager composes the pages beside the current one too: a card is shown once it lies on screen. */
    private fun onScreen(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes()
        .any { it.positionInRoot.x >= 0 && it.positionInRoot.x < compose.activity.window.decorView.width }

    @Test
    fun newsTabsLoadTheirOwnFeedsAndAGridItemOpensItsArticle() {
        openNews()
        // The first tab is the entertainment feed; the home screen (whose row has every latest item) is gone.
        waitFor("Film festival opens with premiere", str(R.string.stories))
        // The latest feed's card must not be on screen, which proves the home row holding it is
        // gone.
        until("first tab") { !onScreen("Markets close higher") }

        // The next tab loads the latest feed; its sixth item is the first below the header carousel.
        click(hasText("Wiadomosci") and hasClickAction())
        // The tab's feed is loaded only after the tab is chosen, so the card is awaited before it
        // is clicked.
        until("latest tab") { onScreen("Markets close higher") }
        click(hasText("Markets close higher") and hasClickAction())
        waitFor("Lead of article 1005")
    }

    /**
     * Walks the view tree depth-first and lazily, with each parent before its children and the
     * root included.
     */
    private fun views(view: View = compose.activity.window.decorView): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /**
     * Nodes whose Role is Button, taken from the merged tree.
     */
    private fun buttons() =
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).fetchSemanticsNodes()

    @Test
    fun articleShowsItsContentSharesPlaysItsAudioAndOpensARecommendedArticle() {
        click(hasText("Local radio tests new stand-in server") and hasClickAction())
        waitFor("Lead of article 1001", "What we know", "Stand-ins make testing easy.", "Monday")
        // Paragraphs are HTML in TextViews; the YouTube link is a player view.
        until("paragraph and embed") {
            // Both conditions are checked in the same poll, and the view tree is walked again on
            // every poll.
            views().any { it is TextView && it.text.contains("first paragraph of article 1001") } &&
                views().any { it is YouTubePlayerView }
        }

        // Share: the top bar's right-hand button starts the chooser with the article's address.
        val density = compose.activity.resources.displayMetrics.density
        // Buttons whose top lies within 64 dp of the screen top count as the top bar, and the
        // rightmost one is taken. At xhdpi the density is 2, so the cutoff is 128 px. With no such
        // button, maxBy throws.
        click(buttons().filter { it.boundsInRoot.top < 64 * density }.maxBy { it.boundsInRoot.left })
        // nextStartedActivity removes and returns the oldest recorded start, which here is the
        // chooser.
        val chooser = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the share intent inside EXTRA_INTENT.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("https://wiadomosci.broadcaster.example/polska/article-1001"))

        // Listen: the button beside "play article" passes the pre-roll screen, then the player plays the article's audio.
        val label = compose.onAllNodes(hasText(str(R.string.play_article))).onFirst().fetchSemanticsNode().boundsInRoot.center.y
        // Takes the button whose vertical centre is nearest the label's. Example: with the label
        // at 900, buttons centred at 890 and 60 give the first one.
        click(buttons().minBy { abs(it.boundsInRoot.center.y - label) })
        var vast: Intent? = null
        // Every poll removes one recorded start. Starts that are not VASTActivity are dropped
        // until the pre-roll's intent appears.
        until("pre-roll") { app.nextStartedActivity?.takeIf { it.component?.className == VASTActivity::class.java.name }?.also { vast = it } != null }
        Robolectric.buildActivity(VASTActivity::class.java, vast).setup().apply {
            get().onBackPressedDispatcher.onBackPressed()
            pause().stop().destroy()
        }
        until("playing") { MusicService.state.value == MusicServiceState.PLAY }
        val player = musicService.service.player.player!!
        // True only if the first track group is supported, which depends on the decoder added in
        // setUp.
        assertTrue(player.currentTracks.groups[0].isSupported)
        assertEquals("https://stream.radio.example/audio/episode-201.mp3", player.currentMediaItem!!.localConfiguration!!.uri.toString())

        click(hasText("Parliament votes on new budget") and hasClickAction())
        waitFor("Lead of article 1004")
    }

    /**
     * The index into this list is the position in the pager that story and showsOnly use.
     */
    private val stories = listOf("Concert tonight in the park", "New single from The Examples", "Win tickets with the Morning Show")

    /** The story pager shows this story alone, and has settled (a touch while it scrolls only stops it). */
    private fun story(index: Int) {
        until(stories[index]) { showsOnly(index) }
        // Ten more steps give the pager 500 ms of Compose time to settle.
        repeat(10) { step() }
    }

    /**
     * True only if the story at index is shown and no other is. An index outside the list can
     * never satisfy it.
     */
    private fun showsOnly(index: Int) = stories.indices.all { shows(hasText(stories[it])) == (it == index) }

    /**
     * A finger at this share of the width: a tap (down and up in one batch, as the code times a tap in real
     * milliseconds), or held while the clock steps (a hold is 300 ms or more).
     */
    private fun press(x: Float, held: (() -> Unit)? = null) {
        if (held == null) {
            // Down and up in one batch take no real time, so the gesture counts as a tap.
            compose.onRoot().performTouchInput { down(Offset(width * x, height / 2f)); up() }
            return
        }
        // Only down is sent here. The held callback runs while the finger stays down, and up comes
        // after it.
        compose.onRoot().performTouchInput { down(Offset(width * x, height / 2f)) }
        held()
        compose.onRoot().performTouchInput { up() }
    }

    @Test
    fun storiesRowOpensThePagerWhereTapsHoldAndSwipesMoveAsTheCodeSays() {
        openNews()
        click(hasText("New single") and hasClickAction())
        story(1)
        // A tap on the right half goes forward, on the left half back.
        press(0.75f)
        story(2)
        press(0.25f)
        story(1)
        // Holding pauses the story past its 5 s; letting go after a hold does not turn the page.
        press(0.25f) {
            // 140 steps of 50 ms make 7 s of Compose time, past the story's 5 s.
            repeat(140) { step() }
            story(1)
        }
        // Five steps after the release, the pager must still show story 1.
        repeat(5) { step() }
        assertTrue(showsOnly(1))
        press(0.25f)
        story(0)
        // A swipe up opens the story's link; a swipe left turns the page.
        compose.onRoot().performTouchInput {
            // A 240 px upward drag in two moves, released with no clock steps in between.
            down(center); moveBy(Offset(0f, -40f)); moveBy(Offset(0f, -200f)); up()
        }
        // The swipe up must have started an activity whose data is the story's link.
        assertEquals("https://rozrywka.broadcaster.example/story/1", app.nextStartedActivity.dataString)
        compose.onRoot().performTouchInput { swipeLeft() }
        story(1)
        // Left alone, a story moves on after its 5 s; past the last one the pager closes.
        story(2)
        press(0.75f)
        repeat(2) { step() }
        // Two steps after the tap on the last story, no story text remains.
        assertTrue(stories.none { shows(hasText(it)) })
        // The stories row shows again once the pager has closed.
        waitFor(str(R.string.stories))
    }
}
