/*
 * Drives MainActivity under Robolectric along each navigation route and checks where it lands.
 * Every step goes through click or homeSection, which wait for a node, act on it, then move the
 * Compose clock on by a second. screen then waits for the target texts and for the home headline
 * to disappear. waitFor steps Compose time and the main looper in small slices, and dumps the
 * whole semantics tree before failing after 20 s of wall time. One BackendStubRule serves the
 * content for the whole class, and the compose rule starts a fresh MainActivity for each test.
 */
package myPack.pack.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.printToString
import java.time.Clock
import kotlin.math.abs
import myPack.pack.BackendStubRule
import myPack.pack.R
import myPack.pack.ui.activities.MainActivity
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Each route the code names opens its screen the way a user gets there: the bottom bar, the home
 * sections' "Show" links, the menu, a program card and an episode, a news item. Each screen is
 * recognised by content of the backend stand-in that only that screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NavigationTest {
    /**
     * As a class rule the backend is started once and shared by every test here, so all tests see
     * the same feed content.
     */
    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStubRule()
    }

    /**
     * Launches MainActivity before each test and exposes both the activity and its composition.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Resolved through the running activity, so the texts come from the resources that match the
     * configured qualifiers.
     */
    private fun str(id: Int) = compose.activity.getString(id)

    /**
     * Returns false instead of failing when nothing matches, which is what the polling loops need.
     */
    private fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    /**
     * The clock is stepped by hand: the news header's carousel turns its page every 3 s for as long
     * as it is shown, so Compose never becomes idle on its own there.
     */
    private fun waitFor(matcher: SemanticsMatcher) {
        // Set on every call and before the first check, because the node fetch inside shows would
        // otherwise wait for Compose to idle.
        compose.mainClock.autoAdvance = false
        // Wall-clock time bounds the wait, since the Compose clock is the one this loop moves
        // itself.
        val clock = Clock.systemUTC()
        val end = clock.millis() + 20_000
        while (!shows(matcher)) {
            if (clock.millis() > end) {
                // On timeout it prints the full unmerged tree at unlimited depth, so the log shows
                // what was on screen instead of the wanted node.
                println(compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
                throw AssertionError("not shown: ${matcher.description}")
            }
            // Each round moves Compose time by 100 ms, runs the main looper's queued tasks, then
            // pauses for real so work on other threads can finish.
            compose.mainClock.advanceTimeBy(100)
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /**
     * Texts are awaited one after another, and each only has to be present when its turn comes.
     */
    private fun waitFor(vararg texts: String) = texts.forEach { waitFor(hasText(it, substring = true)) }

    /** A screen other than home: its texts are shown and the home screen's are gone. */
    private fun screen(vararg texts: String) = screen(*texts.map { hasText(it, substring = true) }.toTypedArray())

    /**
     * The check that home is gone comes last, after every wanted text has appeared.
     */
    private fun screen(vararg shown: SemanticsMatcher) {
        shown.forEach { waitFor(it) }
        waitFor(isRoot() and !hasAnyDescendant(hasText(homeNews, substring = true)))
    }

    /**
     * Picks the first of several matches. performClick sends a real touch, and the following
     * second of Compose time lets the navigation it starts settle.
     */
    private fun click(matcher: SemanticsMatcher) {
        waitFor(matcher)
        compose.onAllNodes(matcher).onFirst().performClick()
        compose.mainClock.advanceTimeBy(1_000)
    }

    /**
     * hasClickAction separates the bar item from a heading with the same text, such as the contest
     * screen's own title.
     */
    private fun bottomBar(title: Int) = click(hasText(str(title)) and hasClickAction())

    /** The "Show" link in the row of the home section with this title. */
    private fun homeSection(title: Int) {
        // Returns to home first, so the section is looked for on home even when the previous step
        // left another screen open.
        bottomBar(R.string.home)
        // The heading is the title text without a click action, which excludes the bottom bar item
        // of the same name.
        val heading = hasText(str(title)) and !hasClickAction()
        waitFor(heading)
        // Positions, not bounds: bounds are clipped to the screen, and most sections lie below it.
        fun SemanticsNode.middle() = positionInRoot.y + size.height / 2
        // Example: a heading centred at y=1500 with Show links centred at 1480 and 1900 picks the
        // first link, because its distance of 20 is the smallest.
        val row = compose.onAllNodes(heading).onFirst().fetchSemanticsNode().middle()
        val links = compose.onAllNodes(hasText(str(R.string.show)))
        // If no Show link exists at all, minBy throws NoSuchElementException.
        val link = links.fetchSemanticsNodes().withIndex().minBy { abs(it.value.middle() - row) }.index
        // Calls the node's click handler directly instead of touching it, so a link below the
        // visible screen can still be used.
        links[link].performSemanticsAction(SemanticsActions.OnClick)
        compose.mainClock.advanceTimeBy(1_000)
    }

    /**
     * Menu entries are matched in upper case because the menu shows them that way. click waits for
     * the entry after the bar has opened the menu.
     */
    private fun menu(entry: Int) {
        bottomBar(R.string.menu)
        click(hasText(str(entry).uppercase()) and hasClickAction())
    }

    /**
     * Home's news headline. screen treats its absence as the sign that home has been left.
     */
    private val homeNews = "Local radio tests new stand-in server"
    /**
     * A getter, because the activity exists only once the rule has launched it, after this class
     * has been constructed.
     */
    private val redPhone get() = str(R.string.red_phone_view_top_info)
    private val programsGrid = "Anna Kowal, Piotr Stub"
    private val contests get() = hasText(str(R.string.contest)) and !hasClickAction() // the bar title; cards are images
    private val newsTabs = "Zdrowie"
    private val channelsGrid = "Main Station"
    private val chart = "THE EXAMPLES"
    private val playlist = listOf("Morning Light", "Sample Song", "Localhost Groove", "Unit of Love", "Exception Blues", "Neon Nights")
        .map { hasText(it) }.reduce { a, b -> a or b }
    private val contact = "ul. Przykładowa 1"

    @Test
    fun bottomBarOpensItsScreens() {
        // Waits for the home feed before the first bar click, so navigation starts from a loaded
        // home screen.
        waitFor(homeNews)
        bottomBar(R.string.red_phone_bottom_title)
        screen(redPhone)
        bottomBar(R.string.podcast)
        screen(programsGrid)
        bottomBar(R.string.contest)
        screen(contests)
        bottomBar(R.string.home)
        // Uses waitFor here, not screen, because screen would require the home headline to be
        // gone.
        waitFor(homeNews)
    }

    /** The banners now on screen (AdViews in the activity's views). */
    private fun banners(): List<AdView> = generateSequence(listOf<View>(compose.activity.window.decorView)) { views ->
        views.flatMap { view -> (view as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty() }
            .takeIf { it.isNotEmpty() }
    }.flatten().filterIsInstance<AdView>().toList()

    @Test
    fun withNoAdFillTheBannersGiveUpTheirSpinnerAndTheInterstitialLetsTheBottomBarGoOn() {
        // An indeterminate ProgressBarRangeInfo is how a spinner appears in semantics.
        val spinner = SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)
        waitFor(homeNews)
        // Exactly one AdView must be on screen, and it must carry the rectangle unit id.
        assertEquals(listOf(str(R.string.rectangle_ad_unit_id)), banners().map { it.adUnitId })
        // Passes once a root with no spinner anywhere below it exists.
        waitFor(isRoot() and !hasAnyDescendant(spinner))

        bottomBar(R.string.contest)
        screen(contests)
        // The contest screen must still hold the same single banner.
        assertEquals(listOf(str(R.string.rectangle_ad_unit_id)), banners().map { it.adUnitId })
        waitFor(isRoot() and !hasAnyDescendant(spinner))
    }

    @Test
    fun homeSectionsOpenTheirScreens() {
        homeSection(R.string.news)
        screen(newsTabs)
        homeSection(R.string.podcast)
        screen(programsGrid)
        // New podcasts leads to the same programs grid as the podcast section.
        homeSection(R.string.new_podcasts)
        screen(programsGrid)
        homeSection(R.string.music_channels)
        screen(channelsGrid)
        homeSection(R.string.charts_long)
        screen(chart)
        homeSection(R.string.contest)
        screen(contests)
    }

    @Test
    fun menuOpensItsScreens() {
        menu(R.string.news)
        screen(newsTabs)
        menu(R.string.music_channels)
        screen(channelsGrid)
        menu(R.string.charts)
        screen(chart)
        menu(R.string.playlist_title)
        // Passes on any song of the playlist.
        screen(playlist)
        menu(R.string.contact)
        screen(contact)
    }

    @Test
    fun programCardOpensTheProgramAndAnEpisodeItsInfo() {
        bottomBar(R.string.podcast)
        // Opens the program card, whose description appears on the next screen.
        click(hasText("Music Talk") and hasClickAction())
        screen("Conversations with artists.")
        // The episode is reached through the clickable node next to its title text.
        click(hasClickAction() and hasAnySibling(hasText("Music Talk with The Examples")))
        // The episode info screen must show both the share label and the person text.
        screen(str(R.string.share), "Maria Test")
    }

    @Test
    fun newsItemOpensTheArticle() {
        click(hasText(homeNews) and hasClickAction())
        // Only the article lead is awaited, not the home-gone check.
        waitFor("Lead of article 1001") // the article repeats its title, which home shows too
    }
}
