/*
 * Runs PodcastDownloaderWorker through TestListenableWorkerBuilder, so doWork can be called
 * directly without WorkManager scheduling it. A custom WorkerFactory builds the worker with real
 * collaborators: BatchDownloadService over OkHttpFileDownloader using the app's OkHttp client,
 * DownloadFileNotificationService, a SnackbarManager and the Room dao. The podcast reaches the
 * worker as Gson JSON in its input data under PodcastDownloaderWorker.PODCAST. The BackendStubRule
 * serves the requests. The test expects a failing download to surface as an IOException from
 * doWork and to leave no DOWNLOAD row behind.
 */
package myPack.pack.infrastructure.work.download

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import myPack.pack.BackendStubRule
import myPack.pack.data.model.podcast.Image
import myPack.pack.data.model.podcast.Player
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.podcast.Presenter
import myPack.pack.data.model.podcast.Program
import myPack.pack.infrastructure.download.OkHttpFileDownloader
import myPack.pack.infrastructure.hiltModules.RetrofitModule
import myPack.pack.infrastructure.hiltModules.RoomHiltModule
import myPack.pack.infrastructure.room.entities.DBPodcastType
import myPack.pack.infrastructure.services.download.BatchDownloadService
import myPack.pack.infrastructure.services.notification.DownloadFileNotificationService
import myPack.pack.infrastructure.snackbar.SnackbarManager
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A failed podcast download through the worker (the download itself: UserPodcastsTest), with the app's OkHttp client against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PodcastDownloaderWorkerTest {
    /**
     * As a ClassRule, the backend is started once around the whole class and shared by its tests.
     */
    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStubRule()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A fresh database per test instance, closed in close() after each test.
     */
    private val database = RoomHiltModule.provideApplicationDatabase(context)
    private val snackbarManager = SnackbarManager()

    @After
    fun close() = database.close()

    /**
     * Only the stream URL varies; the other fields are fixed sample values that the worker
     * serialises alongside it.
     */
    private fun podcast(stream: String) = Podcast(
        node_id = 101,
        player = Player(stream, 4),
        presenter = listOf(Presenter("Anna Kowal")),
        program = Program("Morning Show", Image("https://static.radio.example/img/program-5001.png"), "5001"),
        published_date = 1735722000,
        title = "Morning Show: Monday"
    )

    private fun worker(podcast: Podcast): PodcastDownloaderWorker {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val okHttp = RetrofitModule.provideOkHttp()
        val notificationManager = context.getSystemService(NotificationManager::class.java)!!
        // The worker receives the podcast only through input data, so the Gson form here must
        // match what the worker parses.
        return TestListenableWorkerBuilder<PodcastDownloaderWorker>(context)
            .setInputData(workDataOf(PodcastDownloaderWorker.PODCAST to Gson().toJson(podcast)))
            .setWorkerFactory(object : WorkerFactory() {
                // workerClassName is ignored: every request returns a PodcastDownloaderWorker.
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                    PodcastDownloaderWorker_Factory.newInstance(
                        appContext, workerParameters,
                        BatchDownloadService(OkHttpFileDownloader(okHttp, appContext)),
                        DownloadFileNotificationService(appContext, notificationManager),
                        snackbarManager, database.podcastDao()
                    )
            })
            .build()
    }

    @Test
    fun failedDownloadEndsTheWorkAndStoresNoRow() = runBlocking {
        // The test relies on this URL failing to download from the backend.
        val worker = worker(podcast("https://stream.radio.example/audio/episode-999.mp3"))

        // doWork is a suspend function and assertThrows takes a plain lambda, so the call needs
        // its own runBlocking inside it.
        assertThrows(IOException::class.java) { runBlocking { worker.doWork() } }
        // Reading the DOWNLOAD rows right after the failure shows that no row is written ahead of,
        // or despite, a failed download.
        assertTrue(database.podcastDao().getPodcastsByType(DBPodcastType.DOWNLOAD).first().isEmpty())
    }
}
