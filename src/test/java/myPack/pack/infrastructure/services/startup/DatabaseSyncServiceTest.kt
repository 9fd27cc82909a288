/*
 * Runs DatabaseSyncService.start() against the app's real Room database, built through
 * RoomHiltModule, with one DatabasePodcastSynchronizer over a PodcastRepository. Two DOWNLOAD rows
 * are inserted first. They differ only in id and in whether their stream file exists on disk. The
 * test expects start() to drop the row whose file is missing and keep the other. The Retrofit
 * service has a loopback base URL and no converters, and only serves to build the repository.
 */
package myPack.pack.infrastructure.services.startup

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import myPack.pack.data.api.ZalveNiaService
import myPack.pack.infrastructure.hiltModules.RoomHiltModule
import myPack.pack.infrastructure.repositories.PodcastRepository
import myPack.pack.infrastructure.room.entities.DBPodcastType
import myPack.pack.infrastructure.room.entities.PodcastEntity
import myPack.pack.infrastructure.sync.DatabasePodcastSynchronizer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class DatabaseSyncServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = RoomHiltModule.provideApplicationDatabase(context)

    /**
     * Each test instance builds its own database, so it is closed after every test.
     */
    @After
    fun close() = database.close()

    /**
     * Both rows point their image at a file that is never written, so the kept/removed outcome
     * turns on the stream file alone.
     */
    private fun downloaded(id: Int, stream: File) = PodcastEntity(
        id = id, title = "Episode $id", publishedDate = 0, stream = stream.path, duration = 4,
        presenters = "", image = File(context.filesDir, "$id.jpg").path, programName = "", programDesc = "",
        programId = "5001", type = DBPodcastType.DOWNLOAD, url = ""
    )

    @Test
    fun startRemovesRowsWhoseFileIsGoneAndKeepsTheOthers() = runBlocking {
        val dao = database.podcastDao()
        val present = File(context.filesDir, "101.mp3").apply { writeText("audio") }
        dao.insert(downloaded(101, present))
        // 102.mp3 is never written, so this row's stream path names no file.
        dao.insert(downloaded(102, File(context.filesDir, "102.mp3")))
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ZalveNiaService::class.java)

        DatabaseSyncService(setOf(DatabasePodcastSynchronizer(PodcastRepository(service, dao)))).start()

        // first() takes the Flow's current emission; only id 101 may remain.
        assertEquals(listOf(101), dao.getPodcastsByType(DBPodcastType.DOWNLOAD).first().map { it.id })
    }
}
