package myPack.pack.ui.viewModels

import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.nio.file.Path
import java.time.Clock
import myPack.pack.data.api.ApiResult
import myPack.pack.infrastructure.hiltModules.RetrofitModule
import myPack.pack.stubs.BackendStub
import myPack.pack.ui.activities.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** View models as the app's Hilt graph builds them for MainActivity, on the backend stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    companion object {
        private lateinit var stub: BackendStub

        @BeforeClass
        @JvmStatic
        fun startStub() {
            stub = BackendStub.start(0, Path.of(System.getProperty("stub.data")))
            System.setProperty(RetrofitModule.BACKEND_URL, "http://127.0.0.1:${stub.port()}")
        }

        @AfterClass
        @JvmStatic
        fun stopStub() = stub.stop()
    }

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private inline fun <reified T : ViewModel> viewModel(): T = ViewModelProvider(activity)[T::class.java]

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
    fun chartVotesStopAtFiveADayWithTheCodesMessage() {
        val charts = viewModel<ChartViewModel>()
        waitFor { charts.chartState.value is ApiResult.Success }
        val id = (charts.chartState.value as ApiResult.Success).value.chartVotingPositions.first().cvp_id
        val before = stub.votesFor(id)
        repeat(6) {
            charts.clearToastMessage()
            charts.voteForTrack(id)
            waitFor { charts.toastMessage.value != null }
        }
        assertEquals(activity.getString(myPack.pack.R.string.charts_full), charts.toastMessage.value)
        assertEquals(before + 4, stub.votesFor(id))
    }

    @Test
    fun discountCodeIsRequestedForThisDevice() {
        // A device has an ANDROID_ID; Robolectric's has none until the host sets one.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c0e7b1d2468")
        val promo = viewModel<HeliosPromoViewModel>()
        waitFor { promo.discountState.value !is ApiResult.Loading }
        val code = (promo.discountState.value as ApiResult.Success).value
        assertTrue(code.code.isNotEmpty())
        assertTrue(code.bitmap != null)
    }

    @Test
    fun contestsStoriesAndHistoryLoad() {
        val contests = viewModel<ContestViewModel>()
        val stories = viewModel<StoriesViewModel>()
        val history = viewModel<HistoryViewModel>()
        waitFor {
            contests.contestState.value is ApiResult.Success && stories.storiesState.value is ApiResult.Success &&
                history.historyChannel.value is ApiResult.Success
        }
        assertEquals(2, (contests.contestState.value as ApiResult.Success).value.size)
        assertEquals(3, (stories.storiesState.value as ApiResult.Success).value.size)
    }
}
