/*
 * Checks the Room database from RoomHiltModule under Robolectric. It covers vote rows looked up by
 * day, podcast rows that are unique per id and type and convert back to Podcast, and the migration
 * of a hand-written version-1 file to version 6. open() stores the database so that close()
 * releases it after each test. The migration test must write its file before calling open(), or
 * Room would create the current schema first.
 */
package myPack.pack.infrastructure.room

import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import myPack.pack.data.model.podcast.Image
import myPack.pack.data.model.podcast.Player
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.podcast.Podcast.Companion.toDBEntity
import myPack.pack.data.model.podcast.Presenter
import myPack.pack.data.model.podcast.Program
import myPack.pack.infrastructure.hiltModules.RoomHiltModule
import myPack.pack.infrastructure.room.entities.DBPodcastType
import myPack.pack.infrastructure.room.entities.PodcastEntity.Companion.toPodcast
import myPack.pack.infrastructure.room.entities.UserVoteEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the app's start-up sync would open the database before the test writes version 1.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Nullable so that close() does nothing if a test never opened the database.
     */
    private var database: AppDatabase? = null

    private fun open() = RoomHiltModule.provideApplicationDatabase(context).also { database = it }

    @After
    fun close() {
        database?.close()
    }

    /**
     * The fixture has two presenters and a programme, so the round trip through PodcastEntity
     * covers the nested fields as well.
     */
    private val podcast = Podcast(
        node_id = 7,
        player = Player(stream = "http://127.0.0.1/7.mp3", duration = 120),
        presenter = listOf(Presenter("A"), Presenter("B")),
        program = Program(title = "Morning", image = Image(link = "http://127.0.0.1/7.jpg"), node_id = "3", desc = "News"),
        published_date = 1700000000,
        title = "Episode 7",
        url = "/podcast/7"
    )

    @Test
    fun votesOfTodayAreReadBackAndUpdated() = runBlocking {
        val votes = open().userVoteDao()
        // With an empty table, today's lookup emits null.
        assertNull(votes.getVotesForToday().first())
        votes.insert(UserVoteEntity(timestamp = LocalDateTime.now().minusDays(1), count = 5))
        // A row stamped yesterday is not counted as today's, even with a count of 5.
        assertNull(votes.getVotesForToday().first())

        votes.insert(UserVoteEntity(timestamp = LocalDateTime.now(), count = 1))
        val today = votes.getVotesForToday().first()!!
        // update takes the row as read back, with its id, so it changes today's row instead of
        // adding a new one.
        votes.update(today.copy(count = 2))
        assertEquals(2, votes.getVotesForToday().first()!!.count)
    }

    @Test
    fun podcastRowsAreKeptPerType() = runBlocking {
        val podcasts = open().podcastDao()
        // The two path arguments are stored as the image and the stream, as the asserts on the
        // favourite read-back show.
        podcasts.insert(podcast.toDBEntity("/files/7.jpg", "/files/7.mp3", DBPodcastType.DOWNLOAD))
        assertTrue(podcasts.isAlreadyDownloaded(7))
        // The check is per type: the DOWNLOAD row does not make a FAVOURITE query true.
        assertFalse(podcasts.isAlreadyDownloaded(7, DBPodcastType.FAVOURITE))

        // The same id under another type is a separate row and is accepted.
        podcasts.insert(podcast.toDBEntity("/files/7.jpg", "/files/7.mp3", DBPodcastType.FAVOURITE))
        // Inserting the same id and type a second time breaks a uniqueness constraint. The inner
        // runBlocking is needed because assertThrows takes a plain, non-suspending lambda.
        assertThrows(SQLiteConstraintException::class.java) {
            runBlocking { podcasts.insert(podcast.toDBEntity("", "", DBPodcastType.DOWNLOAD)) }
        }

        podcasts.remove(7, DBPodcastType.DOWNLOAD)
        // With no type given, the check answers only for downloads: it turns false here although
        // the FAVOURITE row remains.
        assertFalse(podcasts.isAlreadyDownloaded(7))
        // Removing the DOWNLOAD row leaves exactly one FAVOURITE row, which is converted back to a
        // Podcast.
        val favourite = podcasts.getPodcastsByType(DBPodcastType.FAVOURITE).first().single().toPodcast()
        assertEquals(podcast, favourite)
        assertEquals(listOf("A", "B"), favourite.presenter.map { it.title })
        assertEquals("/files/7.mp3", favourite.player.stream)
        assertEquals("/files/7.jpg", favourite.program!!.image.link)
        assertEquals("News", favourite.program!!.desc)
        assertEquals("/podcast/7", favourite.url)
    }

    @Test
    fun versionOneDatabaseIsMigratedToSix() = runBlocking {
        // This is the file the app's database opens. Its parent directory is created because it
        // may not exist yet.
        val file = context.getDatabasePath(AppDatabase.DATABASE_NAME).apply { parentFile!!.mkdirs() }
        // Raw SQLite, bypassing Room, writes the version-1 layout: only a votes table, holding one
        // row of count 3 stamped now.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `votes` (`voteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL, `count` INTEGER NOT NULL)")
            db.execSQL("INSERT INTO votes (timestamp, count) VALUES (?, ?)", arrayOf(LocalDateTime.now().toString(), 3))
            // Setting user_version to 1 makes Room run every migration from 1 up when it opens the
            // file.
            db.version = 1
        }

        val migrated = open()
        // The vote written before the migration is still read as today's.
        assertEquals(3, migrated.userVoteDao().getVotesForToday().first()!!.count)
        migrated.podcastDao().insert(podcast.toDBEntity("i", "s", DBPodcastType.DOWNLOAD))
        // The migrated podcast table accepts an insert and returns the programme description.
        assertEquals("News", migrated.podcastDao().getPodcastsByType(DBPodcastType.DOWNLOAD).first().single().programDesc)
        assertEquals(6, migrated.openHelper.readableDatabase.version)
    }
}
