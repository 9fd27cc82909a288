/*
 * Tests favourites and downloads through MainViewModel's actionsForPodcast, the same way the
 * podcast menu builds its actions. firstEpisode loads program 5001's episodes. actions works out
 * the downloaded and favourite flags from the UI state. perform runs the one action of the
 * requested type, and rows reads the repository directly. WorkManager is initialised for tests
 * with a synchronous executor and the app's worker factory, so a download worker runs once the
 * test driver marks its constraints as met. The activity and view model are lazy, so each test
 * builds them on first use.
 */
package myPack.pack.ui.viewModels

import android.app.Notification
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import java.time.Clock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import myPack.pack.App
import myPack.pack.AppliedSnapshotWrites
import myPack.pack.BackendStubRule
import myPack.pack.R
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.infrastructure.room.entities.DBPodcastType
import myPack.pack.ui.activities.MainActivity
import myPack.pack.ui.uiData.PodcastAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The user's podcasts: favourites and downloads, through MainActivity's MainViewModel and its podcast actions. */
@RunWith(RobolectricTestRunner::class)
class UserPodcastsTest {
    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStubRule()
    }

    private val app = ApplicationProvider.getApplicationContext<App>()

    // WorkManager's test driver, with the app's own worker factory, so the test can meet the download's constraints.
    private val workManager = app.let {
        // Runs while the test instance is constructed, so WorkManager is ready before the lazy
        // activity is first built.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            it, Configuration.Builder().setWorkerFactory(it.workerFactory).setExecutor(SynchronousExecutor()).build()
        )
        WorkManager.getInstance(it)
    }
    /**
     * Launches no activity. Its node queries reach the composition of the MainActivity that
     * Robolectric builds.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    @get:Rule
    val writes = AppliedSnapshotWrites()
    /**
     * Built, started and resumed on first use, inside the test itself.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val vm by lazy { ViewModelProvider(activity)[MainViewModel::class.java] }

    /**
     * The limit is 15 s of wall time, and each round runs the main looper's queued tasks, then
     * pauses 10 ms.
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

    private fun click(text: String) {
        // Waits until a clickable node with the text exists, then touches the first one.
        waitFor { compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()
    }

    private fun firstEpisode(): Podcast {
        // 5001 is the program whose episodes the backend serves.
        vm.onProgramCard("5001")
        waitFor { vm.mainUiState.value.pickedProgramPodcasts is ApiResult.Success }
        return (vm.mainUiState.value.pickedProgramPodcasts as ApiResult.Success).value.data.first()
    }

    /** The actions the podcast's menu offers, as the screens ask for them. */
    private fun actions(podcast: Podcast): List<PodcastAction> {
        val state = vm.mainUiState.value
        // A null list counts as empty, so the flag is then false.
        val downloaded = state.downloadedPodcasts?.data.orEmpty().any { it.node_id == podcast.node_id }
        val favourite = state.favouritePodcasts?.data.orEmpty().any { it.node_id == podcast.node_id }
        // Throws if the state has no actionsForPodcast function yet.
        return state.actionsForPodcast!!(podcast, downloaded, favourite)
    }

    private inline fun <reified T : PodcastAction> perform(podcast: Podcast) =
        runBlocking { actions(podcast).filterIsInstance<T>().single().perform() }

    private fun rows(type: DBPodcastType) = runBlocking { vm.podcastRepository.run {
        // Any type other than FAVOURITE reads the downloads.
        if (type == DBPodcastType.FAVOURITE) getFavouritePodcasts() else getDownloadedPodcasts()
    }.first() }

    @Test
    fun favouriteIsAddedAndRemoved() {
        val podcast = firstEpisode()

        perform<PodcastAction.AddToFavorites>(podcast)
        // The stored row's id equals the podcast's node_id.
        assertEquals(listOf(podcast.node_id), rows(DBPodcastType.FAVOURITE).map { it.id })
        // The menu's Downloaded entry opens the user's podcasts on their Favourites tab.
        click(activity.getString(R.string.menu))
        click(activity.getString(R.string.downloaded).uppercase())
        waitFor { compose.onAllNodesWithText(podcast.title).fetchSemanticsNodes().isNotEmpty() }

        perform<PodcastAction.RemoveFromFavorites>(podcast)
        assertTrue(rows(DBPodcastType.FAVOURITE).isEmpty())
        // The repository is already empty; the UI state catches up afterwards.
        waitFor { vm.mainUiState.value.favouritePodcasts?.data.orEmpty().isEmpty() }
    }

    @Test
    fun downloadRunsTheWorkerWithItsNotificationAndDeleteRemovesTheFiles() {
        val podcast = firstEpisode()

        perform<PodcastAction.Download>(podcast)
        // The download work is tagged with the podcast's node_id as a string, and exactly one such
        // work item must exist.
        val work = workManager.getWorkInfosByTag(podcast.node_id.toString()).get().single()
        // Marking the constraints as met runs the worker on the synchronous executor.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        waitFor { vm.mainUiState.value.downloadedPodcasts?.data.orEmpty().any { it.node_id == podcast.node_id } }
        val row = rows(DBPodcastType.DOWNLOAD).single()
        // The row's stream is the path of the downloaded file, which must not be empty.
        assertTrue(File(row.stream).length() > 0)
        // The worker's notification goes to WorkManager's foreground service: 0%, then the progress.
        val notifications = generateSequence { shadowOf(app).nextStartedService }
            .mapNotNull { it.getParcelableExtra("KEY_NOTIFICATION", Notification::class.java) }.toList()
        assertEquals(podcast.title, notifications.first().extras.getString(Notification.EXTRA_TITLE))
        // A text such as "40%" becomes 40.
        val progress = notifications.map { it.extras.getString(Notification.EXTRA_TEXT)!!.removeSuffix("%").toInt() }
        assertTrue(progress.first() == 0 && progress.last() > 0)

        perform<PodcastAction.Delete>(podcast)
        assertTrue(rows(DBPodcastType.DOWNLOAD).isEmpty())
        // Deleting the podcast also removes its file from disk.
        assertFalse(File(row.stream).exists())
    }

    @Test
    fun aDownloadCancelledFromItsNotificationLeavesTheNextOneToRun() {
        firstEpisode()
        // Takes the first two episodes. With fewer than two, the destructuring throws.
        val (first, second) = (vm.mainUiState.value.pickedProgramPodcasts as ApiResult.Success).value.data

        perform<PodcastAction.Download>(first)
        // result.get() blocks until the cancellation has been recorded, so the second download
        // starts only after it.
        workManager.cancelWorkById(workManager.getWorkInfosByTag(first.node_id.toString()).get().single().id).result.get()
        perform<PodcastAction.Download>(second)
        val work = workManager.getWorkInfosByTag(second.node_id.toString()).get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        // Success means the second download finished even though the first was cancelled.
        waitFor { vm.mainUiState.value.downloadedPodcasts?.data.orEmpty().any { it.node_id == second.node_id } }
    }
}
