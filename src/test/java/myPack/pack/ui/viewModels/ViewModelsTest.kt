/*
 * Runs view models inside a Robolectric MainActivity and checks the ApiResult states they publish
 * once the app's requests complete. Each test gets a fresh activity from the field initializer and
 * fetches activity-scoped view models through viewModel(). It then blocks in waitFor until the
 * observed state settles, while the class rule is created once and shared by all tests.
 */
package myPack.pack.ui.viewModels

import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.time.Clock
import java.time.LocalDate
import myPack.pack.BackendStubRule
import myPack.pack.data.api.ApiResult
import myPack.pack.ui.composables.navigation.TabItem
import myPack.pack.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * View models as the app's Hilt graph builds them for MainActivity, on the backend stand-in's data
 * (the ones no screen test in ui/ContentJobsTest reaches).
 */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStubRule()
    }

    /**
     * JUnit builds a new test instance per test, so each test starts with its own activity that
     * setup() has taken through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Scoped to the activity, so asking twice for one type within a test gives the same instance.
     */
    private inline fun <reified T : ViewModel> viewModel(): T = ViewModelProvider(activity)[T::class.java]

    /**
     * Checks the condition first, then idles the main looper each round so work posted to it runs,
     * and sleeps 10 ms so other threads can progress; after 15 seconds it fails with
     * IllegalStateException "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val clock = Clock.systemUTC()
        val end = clock.millis() + 15_000
        while (!condition()) {
            check(clock.millis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun discountCodeIsRequestedForThisDevice() {
        // A device has an ANDROID_ID; Robolectric's has none until the host sets one.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7b1d2468")
        val promo = viewModel<HeliosPromoViewModel>()
        // Waiting for anything but Loading lets a Failure reach the cast below and fail there at
        // once instead of at the timeout.
        waitFor { promo.discountState.value !is ApiResult.Loading }
        val code = (promo.discountState.value as ApiResult.Success).value
        assertTrue(code.code.isNotEmpty())
        assertTrue(code.bitmap != null)
    }

    @Test
    fun songHistoryShowsTodaysSongsOfTheChosenHour() {
        val history = viewModel<HistoryViewModel>()
        // One step back wraps around midnight: hour 14 expects songs of hour 13 through (14 + 23)
        // % 24, and hour 0 expects 23.
        val hour = history.timeSliderState.value
        waitFor { history.historyChannel.value is ApiResult.Success }
        history.decreaseSliderTime()
        waitFor { history.historyChannel.value is ApiResult.Success }
        val songs = (history.historyChannel.value as ApiResult.Success).value
        assertTrue(songs.isNotEmpty())
        // The message lists the start times, so a failure shows which songs missed the hour or
        // today's date.
        assertTrue(songs.map { it.rds_start }.toString(), songs.all { it.hour == (hour + 23) % 24 && it.rds_start.startsWith(LocalDate.now().toString()) })
        // The hour label's tap goes back to the current hour and its songs.
        history.getActualHour()
        waitFor { history.historyChannel.value is ApiResult.Success }
        assertEquals(hour, history.timeSliderState.value)
        val now = (history.historyChannel.value as ApiResult.Success).value
        assertTrue(now.map { it.rds_start }.toString(), now.isNotEmpty() && now.all { it.hour == hour })
    }

    @Test
    fun contestsAndStoriesLoad() {
        val contests = viewModel<ContestViewModel>()
        val stories = viewModel<StoriesViewModel>()
        waitFor { contests.contestState.value is ApiResult.Success && stories.storiesState.value is ApiResult.Success }
        assertEquals(2, (contests.contestState.value as ApiResult.Success).value.size)
        assertEquals(3, (stories.storiesState.value as ApiResult.Success).value.size)
    }

    @Test
    fun eachNewsTabLoadsItsOwnFeed() {
        val news = viewModel<NewsViewModel>()
        // Each url gets its own state, so the two feeds load side by side and must not share
        // items.
        val polska = news.getState(TabItem.NEWS.url)
        val pogoda = news.getState(TabItem.FILMS.url)
        waitFor { polska.value is ApiResult.Success && pogoda.value is ApiResult.Success }
        // List equality is ordered, so the ids must also arrive in this order.
        assertEquals(listOf(1001, 1004), (polska.value as ApiResult.Success).value.map { it.id })
        assertEquals(listOf(1002), (pogoda.value as ApiResult.Success).value.map { it.id })
    }
}
