/*
 * Exercises each repository against the local server that BackendStubRule starts once for the
 * whole class, building the Retrofit service through the same RetrofitModule providers the app
 * uses. okHttp writes the server address into a system property and then builds the client.
 * service wraps that client in Retrofit with the one Moshi converter each test instance builds.
 * Repositories that need Room get their database from database(), which records it so that close()
 * releases it after each test. value() unwraps a Success, so any Failure stops the test at that
 * call.
 */
package myPack.pack.infrastructure.repositories

import androidx.test.core.app.ApplicationProvider
import java.net.ServerSocket
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import myPack.pack.BackendStubRule
import myPack.pack.data.api.ApiResult
import myPack.pack.data.api.DataCaptureService
import myPack.pack.data.api.ZalveNiaService
import myPack.pack.data.model.news.article.NewsBlock
import myPack.pack.infrastructure.hiltModules.RetrofitModule
import myPack.pack.infrastructure.hiltModules.RoomHiltModule
import myPack.pack.infrastructure.room.AppDatabase
import myPack.pack.ui.composables.navigation.TabItem
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each repository through the app's own RetrofitModule client, sent to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    companion object {
        /**
         * A class rule, so one server runs for all the tests and keeps its state, such as vote
         * counts, from one test to the next.
         */
        @ClassRule
        @JvmField
        val backend = BackendStubRule()
    }

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Nullable so that close() does nothing in tests that never open a database.
     */
    private var database: AppDatabase? = null

    @After
    fun close() {
        database?.close()
    }

    /**
     * The default port is the stub server's. serverDownGivesFailure passes a port with no listener
     * instead.
     */
    private fun okHttp(port: Int = backend.stub.port()): OkHttpClient {
        // The system property is process-wide and is written before the client is built, so the
        // last call decides where later clients send requests.
        System.setProperty(RetrofitModule.BACKEND_URL, "http://127.0.0.1:$port")
        return RetrofitModule.provideOkHttp()
    }

    /**
     * Built once per test instance and shared by the main Retrofit client and the data-capture
     * client.
     */
    private val converter = RetrofitModule.provideMoshiConverterFactory(
        RetrofitModule.provideMoshi(RetrofitModule.provideKotlinJsonAdapterFactory())
    )

    /**
     * Each call builds a new Retrofit service over the given client, so a test can aim one service
     * at a dead port and still use another against the stub.
     */
    private fun service(okHttp: OkHttpClient = okHttp()): ZalveNiaService =
        RetrofitModule.provideZalveNiaService(RetrofitModule.provideRetrofitClient(okHttp, converter))

    /**
     * Keeps the opened database in the field so that close() can release it after the test.
     */
    private fun database() = RoomHiltModule.provideApplicationDatabase(context).also { database = it }

    /**
     * This is an unchecked cast, so a Failure throws ClassCastException here instead of failing at
     * a later assertion.
     */
    private fun <T> ApiResult<T>.value() = (this as ApiResult.Success<T>).value

    @Test
    fun channelsRdsScheduleAndHistory() = runBlocking {
        val channels = ChannelsRepository(service())
        val list = channels.getChannels().value()
        assertEquals(listOf(1, 2, 3), list.map { it.node_id })
        // Uses the rds field of the second channel. The body, read as a string, must hold a "now"
        // key.
        assertTrue(channels.getRds(list[1].rds).value().string().contains("\"now\""))
        assertTrue(channels.getOnRadioProgram().value()!!.program.name.isNotEmpty())
        // Half past midnight, in a zone where it is that time now, is in the programme from 22:00 to 01:00.
        val zone = TimeZone.getDefault()
        val utc = LocalTime.now(ZoneOffset.UTC)
        // This finds the whole-minute offset that makes local time 00:30 and keeps it within ±12
        // h. At 14:00 UTC, 30 − 840 = −810, floorMod gives 630, so the offset is +10:30. At 10:00
        // UTC it gives 870, which is above 720, so it becomes −570, that is −09:30.
        val minutes = Math.floorMod(30 - utc.hour * 60 - utc.minute, 1440).let { if (it > 720) it - 1440 else it }
        // The JVM default zone is swapped so that the current programme is computed from 00:30
        // local time.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(minutes * 60)))
        try {
            assertEquals("Late Night Stories", channels.getOnRadioProgram().value()!!.program.name)
        } finally {
            // Restored in finally, so a failed assertion does not leave the shifted zone to later
            // tests.
            TimeZone.setDefault(zone)
        }

        // History is asked for by date and hour. Hour 8 holds two songs in the stub, and hour 12
        // gives an empty list rather than a failure.
        val eight = channels.getHistoryChannel("2025-01-15", 8)
        assertEquals(listOf("h1", "h2"), eight.map { it.rds_song_id })
        assertEquals(emptyList<String>(), channels.getHistoryChannel("2025-01-15", 12).map { it.rds_song_id })
    }

    @Test
    fun serverDownGivesFailure() = runBlocking {
        // Port 0 makes the OS pick a free port. use closes the socket at once, so nothing listens
        // there afterwards.
        val closedPort = ServerSocket(0).use { it.localPort }
        // A connection that cannot be made comes back as the Failure object, not as an exception.
        assertEquals(ApiResult.Failure, ChannelsRepository(service(okHttp(closedPort))).getChannels())
        // History hides the failure and simply returns an empty list.
        assertEquals(emptyList<Any>(), ChannelsRepository(service(okHttp(closedPort))).getHistoryChannel("2025-01-15", 8))
    }

    @Test
    fun chartVotesAreCountedFiveADay() = runBlocking {
        val charts = ChartRepository(service(), database().userVoteDao())
        val chart = charts.getChart().value()
        val id = chart.chartVotingPositions.first().cvp_id
        // The count is read before voting because the class-wide server keeps votes cast by
        // earlier tests.
        val before = backend.stub.votesFor(id)

        // The day's first vote starts the local row and goes to the server, as the next ones do.
        assertEquals(1, charts.voteForTrack(id))
        assertEquals(before + 1, backend.stub.votesFor(id))
        assertEquals(2, charts.voteForTrack(id))
        assertEquals(3, charts.voteForTrack(id))
        assertEquals(4, charts.voteForTrack(id))
        assertEquals(5, charts.voteForTrack(id))
        // The sixth vote of the day still returns 5, and the server count below stays at before +
        // 5, so the cap is five votes a day.
        assertEquals(5, charts.voteForTrack(id))
        assertEquals(before + 5, backend.stub.votesFor(id))
        // Once the cap is reached, the canVote flow emits false.
        assertEquals(false, charts.canVote.first())
    }

    @Test
    fun podcastsByProgramAndLatest() = runBlocking {
        val podcasts = PodcastRepository(service(), database().podcastDao())
        // Programmes come back in the stub's order, with string node ids.
        assertEquals(listOf("5001", "5002", "5003"), podcasts.getProgramsOfPodcasts().value().map { it.node_id })
        assertEquals(listOf(101, 102), podcasts.getPodcastsByProgram("5001").value().data.map { it.node_id })
        // One episode per programme, newest first.
        assertEquals(listOf(102, 201), podcasts.getLatestPodcasts().value().data.map { it.node_id })
    }

    @Test
    fun newsArticleStoriesAndContests() = runBlocking {
        val news = NewsRepository(service()).getCategoryNews(TabItem.LATEST.url).value()
        assertTrue(news.isNotEmpty())

        val articles = ArticleRepository(service(), context)
        val article = articles.getArticle(news.first().id.toString(), TabItem.LATEST.tabName).value()
        assertTrue(article.blocks.isNotEmpty())
        // Article id "1" yields Failure rather than an exception.
        assertEquals(ApiResult.Failure, articles.getArticle("1", TabItem.LATEST.tabName))
        // A post inside a paragraph stands between the lines before it and the lines after it.
        assertEquals(
            listOf(
                NewsBlock.Paragraph("Weather: sunny weekend ahead. This is the first paragraph of article 1002, served by the local stand-in backend.\nA second line joined into the same paragraph."),
                NewsBlock.Facebook("https://www.facebook.com/broadcaster.example/posts/1002"),
                NewsBlock.Paragraph("A line after the post.")
            ),
            articles.getArticle("1002", TabItem.LATEST.tabName).value().blocks.take(3)
        )

        val stories = StoriesRepository(service()).fetchStories().value()
        assertEquals(listOf("1", "2", "3"), stories.map { it.id })
        assertTrue(stories.all { it.timestamp.isNotEmpty() })

        assertEquals(2, ContestRepository(service()).getActiveContests().value().size)
    }

    @Test
    fun ratingAndDataCaptureEventAreStored() = runBlocking {
        val okHttp = okHttp()
        // RedPhoneRepository uses the raw OkHttp client directly, not a Retrofit service.
        assertEquals(200, RedPhoneRepository(okHttp, context).vote("song-7").value().code)
        assertTrue(backend.stub.ratings().last().contains("\"songId\":\"song-7\""))

        // Data capture has its own Retrofit client, built over the same OkHttp client and
        // converter.
        val dataCapture = RetrofitModule.provideDataCaptureService(
            RetrofitModule.provideDataCaptureRetrofitClient(okHttp, converter)
        )
        // The event is then checked in the body the stub recorded last.
        DataCaptureRepository(dataCapture).sendConsentEvent(mapOf("gdpr" to "1"))
        assertTrue(backend.stub.events().last().contains("455"))
        assertTrue(backend.stub.events().last().contains("\"gdpr\":\"1\""))
    }
}
