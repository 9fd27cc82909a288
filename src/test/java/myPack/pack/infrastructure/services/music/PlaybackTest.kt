/*
 * Drives the real app under Robolectric. MainActivity is built lazily with its Hilt MainViewModel,
 * Compose screens are found through their semantics tree, and MusicService lives inside
 * MusicServiceHost. Commands the view model sends reach the service only when
 * host.deliverCommands() runs. For that reason stepUntil keeps delivering commands, idling the
 * main looper and sleeping briefly, so the player and the backend polling advance in real time
 * until a condition holds. Tests check the result through vm.serviceState, the player's current
 * item and the service's last foreground notification. tearDown destroys the activity and the
 * host, then clears the player's static media data and the fake decoder that setUp registered.
 */
package myPack.pack.infrastructure.services.music

import android.app.Notification
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.media.session.MediaSession
import android.os.ResultReceiver
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import java.time.Clock
import java.time.LocalDate
import java.util.Calendar
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.MINUTES
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import myPack.pack.App
import myPack.pack.AppliedSnapshotWrites
import myPack.pack.BackendStubRule
import myPack.pack.MusicServiceHost
import myPack.pack.addFakeMp3Decoder
import myPack.pack.R
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.ui.activities.MainActivity
import myPack.pack.ui.activities.VASTActivity
import myPack.pack.ui.uiData.PodcastAction
import myPack.pack.ui.uiData.SleepPickerValue
import myPack.pack.ui.uiData.SleepTimerValue
import myPack.pack.ui.viewModels.MainViewModel
import myPack.pack.data.api.ApiResult
import myPack.pack.data.model.channel.Channel.Companion.toMediaData
import myPack.pack.data.model.podcast.Podcast.Companion.toMediaData
import myPack.pack.infrastructure.hiltModules.RetrofitModule
import myPack.pack.infrastructure.player.ZalveNiaPlayer
import myPack.pack.infrastructure.repositories.ChannelsRepository
import myPack.pack.utils.RDSHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowPowerManager

/**
 * Listening as the app runs it: MainActivity's MainViewModel (the app's Hilt graph, App as the
 * application) sends its commands by MusicServiceLauncher to MusicService, which plays the backend
 * stand-in's audio with ZalveNiaPlayer.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    companion object {
        /**
         * A class rule, so one stub server serves every test and keeps its song clock running
         * across them.
         */
        @ClassRule
        @JvmField
        val backend = BackendStubRule()
    }

    /**
     * The application is fetched as App, which the download test needs for its workerFactory.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * The empty rule launches no activity. It finds the Compose content of the activity that
     * Robolectric builds below.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val writes = AppliedSnapshotWrites()

    /**
     * Lazy, so the activity is created only when a test first uses activity or vm, after setUp has
     * registered the decoder. setup() takes it through create, start and resume.
     */
    private val activityController by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    private val activity by lazy { activityController.get() }
    /**
     * Built from the activity's own ViewModelStore, so this is the same view model its screens
     * use.
     */
    private val vm by lazy { ViewModelProvider(activity)[MainViewModel::class.java] }
    private val host = MusicServiceHost()

    @Before
    fun setUp() {
        // The fake MP3 decoder must be in place before any player is built. tearDown removes it
        // again with clearCodecs.
        addFakeMp3Decoder()
    }

    @After
    fun tearDown() {
        // Ends the view model's observers of the service, which outlive a test otherwise.
        activityController.destroy()
        host.destroy()
        // Playback media data is held outside the service, so it is reset here or the next test
        // would start with an item already loaded.
        ZalveNiaPlayer.setMediaData(null)
        ShadowMediaCodec.clearCodecs()
    }

    /**
     * A separate Retrofit service that reads the same backend data the app shows, so tests can
     * compute the titles and songs they expect.
     */
    private fun service(): myPack.pack.data.api.ZalveNiaService = RetrofitModule.provideZalveNiaService(
        RetrofitModule.provideRetrofitClient(
            RetrofitModule.provideOkHttp(),
            RetrofitModule.provideMoshiConverterFactory(RetrofitModule.provideMoshi(RetrofitModule.provideKotlinJsonAdapterFactory()))
        )
    )

    private fun <T> ApiResult<T>.value() = (this as ApiResult.Success<T>).value


    /** Steps the looper with real pauses, so the player and app timers move at about real speed. */
    private fun stepUntil(seconds: Long = 20, condition: () -> Boolean) {
        // The wall clock is used, not Robolectric's, because the deadline must pass in real time
        // while the looper is being idled.
        val clock = Clock.systemUTC()
        val end = clock.millis() + seconds * 1000
        while (!condition()) {
            // Checked only while the condition is false, so a condition already true at the start
            // returns at once.
            assertTrue("timed out", clock.millis() < end)
            // Commands are delivered on every pass, so whatever the UI sends during the wait still
            // reaches the service.
            host.deliverCommands()
            ShadowLooper.idleMainLooper(10, MILLISECONDS)
            // The short real sleep lets the player's own threads and the stub server make progress
            // between looper steps.
            Thread.sleep(2)
        }
    }

    private fun startAndWaitForPlay() {
        host.deliverCommands()
        stepUntil { vm.serviceState.value == MusicServiceState.PLAY }
        // Group 0 being supported shows that the registered decoder accepted the stream's format.
        assertTrue(host.service.player.player!!.currentTracks.groups[0].isSupported)
    }

    /**
     * This reads the notification most recently passed to startForeground, as the service's
     * Robolectric shadow records it.
     */
    private fun lastNotificationTitle() =
        shadowOf(host.service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE)

    /** Clicks the button that sits beside a text on screen: its nearest ancestor's child with a click action. */
    private fun clickButtonBeside(text: String, inClickableRow: Boolean) {
        // The same text can appear both on a card and in a clickable row such as the mini player.
        // inClickableRow picks the node whose ancestors do, or do not, include a click action.
        val node = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().first { node ->
            generateSequence(node.parent) { it.parent }.any { SemanticsActions.OnClick in it.config } == inClickableRow
        }
        // Walks up from the text and stops at the first ancestor with a Button-role child, which
        // is the nearest button to that text.
        val button = generateSequence(node.parent) { it.parent }.firstNotNullOf { parent ->
            parent.children.firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        }
        // The button is matched by semantics id, because it may carry no text of its own.
        compose.onNode(SemanticsMatcher("node ${button.id}") { it.id == button.id }, useUnmergedTree = true).performClick()
    }

    @Test
    fun liveStationPlaysAndPausesFromThePlayCardAndTheBottomPlayerWithItsRdsTitle() {
        // Both the RDS data and the channel list must be loaded before the play card shows the
        // current song title.
        stepUntil { vm.mainUiState.value.rdsData != null && vm.mainUiState.value.channels is ApiResult.Success }
        val title = vm.mainUiState.value.rdsData!!.now.title

        // The card's button is outside any clickable row, while the bottom player's button is
        // inside one.
        clickButtonBeside(title, inClickableRow = false)
        stepUntil { vm.serviceState.value == MusicServiceState.PLAY }
        assertTrue(host.service.player.player!!.currentTracks.groups[0].isSupported)
        assertTrue(currentUri().endsWith("main.mp3"))
        assertEquals(title, lastNotificationTitle())

        // The same title now also shows in the bottom player, which is a clickable row, so its
        // button pauses playback.
        clickButtonBeside(title, inClickableRow = true)
        stepUntil { vm.serviceState.value == MusicServiceState.PAUSE }
        assertFalse(host.service.player.player!!.playWhenReady)
        clickButtonBeside(title, inClickableRow = false)
        stepUntil { vm.serviceState.value == MusicServiceState.PLAY }

        // The programme on air comes while the main station plays.
        stepUntil { vm.mainUiState.value.radioProgram != null }
    }

    @Test
    fun liveStationPlaysAndPausesFromTheFullPlayer() {
        stepUntil { vm.mainUiState.value.rdsData != null && vm.mainUiState.value.channels is ApiResult.Success }
        val title = vm.mainUiState.value.rdsData!!.now.title
        clickButtonBeside(title, inClickableRow = false)
        stepUntil { vm.serviceState.value == MusicServiceState.PLAY }

        // The mini player opens the full player; its play button follows the LIVE label and the vote button.
        click(hasText(title) and hasClickAction())
        // The full player shows the LIVE label in upper case, so the search uses the upper-cased
        // string.
        val live = activity.getString(R.string.live_player).uppercase()
        fun clickPlayButton() {
            // Waits until the LIVE label is composed, because the full player appears a few frames
            // after the click.
            stepUntil { compose.onAllNodesWithText(live, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            val label = compose.onAllNodesWithText(live, useUnmergedTree = true).fetchSemanticsNodes().single()
            // Among the label's siblings from the label onwards, the first button is the vote
            // button, so index 1 is the play button.
            val button = label.parent!!.children.dropWhile { it.id != label.id }
                .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }[1]
            compose.onNode(SemanticsMatcher("node ${button.id}") { it.id == button.id }, useUnmergedTree = true).performClick()
        }
        clickPlayButton()
        stepUntil { vm.serviceState.value == MusicServiceState.PAUSE }
        assertFalse(host.service.player.player!!.playWhenReady)
        clickPlayButton()
        stepUntil { vm.serviceState.value == MusicServiceState.PLAY }
        assertTrue(host.service.player.player!!.playWhenReady)

        // The last panel's first button opens the sleep sheet, which shows the timer's time left.
        vm.sleepTurnOff(SleepPickerValue.THIRD_OPTION)
        val label = compose.onAllNodesWithText(live, useUnmergedTree = true).fetchSemanticsNodes().single()
        // The last child of the label's parent is the last panel, and its first child is the sleep
        // button.
        val sleep = label.parent!!.children.last().children.first()
        compose.onNode(SemanticsMatcher("node ${sleep.id}") { it.id == sleep.id }, useUnmergedTree = true).performClick()
        // The sleep_timer string is formatted with " - " and escaped, then followed by mm:ss. Both
        // 29 and 30 are accepted because the timer may already have ticked.
        val timeLeft = Regex(Regex.escape(activity.getString(R.string.sleep_timer, " - ")) + "(29|30):\\d\\d")
        stepUntil { compose.onAllNodes(SemanticsMatcher("time left") { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { timeLeft.matches(it.text) } }).fetchSemanticsNodes().isNotEmpty() }

        // Below the player, the live station's sheet lists the songs of this hour in the stand-in's history.
        val songs = runBlocking { ChannelsRepository(service()).getHistoryChannel(LocalDate.now().toString(), Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) }
        // The scrollable container that holds the LIVE label is the full player's sheet.
        val sheet = compose.onAllNodes(hasScrollToNodeAction() and hasAnyDescendant(hasText(live))).onFirst()
        // The last song's start is cut to the text after the first space, first five characters:
        // "2025-01-15 08:42:10" gives "08:42". performScrollToNode throws until that row exists,
        // so runCatching turns it into a retry inside stepUntil.
        stepUntil { runCatching { sheet.performScrollToNode(hasText(songs.last().rds_start.substringAfter(' ').take(5))) }.isSuccess }
    }

    @Test
    fun theRdsSongOnAirReplacesTheTitleWhileTheStationPlays() {
        stepUntil { vm.mainUiState.value.rdsData != null && vm.mainUiState.value.channels is ApiResult.Success }
        val title = vm.mainUiState.value.rdsData!!.now.title
        clickButtonBeside(title, inClickableRow = false)
        stepUntil { vm.serviceState.value == MusicServiceState.PLAY }

        // The stand-in's playlist moves on by the real clock, each song a minute; the app asks every 8 s.
        stepUntil(seconds = 80) { vm.mainUiState.value.rdsData!!.now.title != title }
        val next = vm.mainUiState.value.rdsData!!.now.title
        // The song that ended leaves the screen; the player and its notification carry the new one.
        stepUntil { lastNotificationTitle() == next && compose.onAllNodesWithText(title).fetchSemanticsNodes().isEmpty() }
        // The player's media data carries the new song as well.
        assertEquals(next, vm.playerMediaData.value?.title)
    }

    private fun click(matcher: SemanticsMatcher) {
        // Waits until the node exists, then clicks the first match.
        stepUntil { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(matcher).onFirst().performClick()
    }

    /** The channel's stream plays with the title its RDS has on air. */
    private fun assertChannelPlays(index: Int, stream: String) = runBlocking {
        val repository = ChannelsRepository(service())
        val rds = RDSHelper.parseRdsData(repository.getRds(repository.getChannels().value()[index].rds))!!
        stepUntil { vm.serviceState.value == MusicServiceState.PLAY && currentUri().endsWith(stream) }
        assertEquals(rds.now.title, vm.playerMediaData.value?.title)
        assertEquals(rds.now.title, lastNotificationTitle())
    }

    @Test
    fun channelCardsInTheGridAndThePlayersChannelSheetSwitchToTheChannelWithItsRdsTitle() {
        stepUntil { vm.mainUiState.value.channels is ApiResult.Success }
        // The menu opens the music channels list, and from it Channel Pop.
        click(hasText(activity.getString(R.string.menu)) and hasClickAction())
        click(hasText(activity.getString(R.string.music_channels).uppercase()) and hasClickAction())
        click(hasText("Channel Pop") and hasClickAction())
        // The channel card sends its command, which must be delivered before waiting on the state.
        host.deliverCommands()
        // Channel Pop is the second channel, index 1, and plays channel1.mp3.
        assertChannelPlays(1, "channel1.mp3")

        // The mini player opens the full player. The channel's song and next songs follow its RDS, whose songs
        // last 45 s (the app asks every 8 s).
        click(hasText(vm.playerMediaData.value!!.title!!, substring = true) and hasClickAction())
        stepUntil { vm.mainUiState.value.activeRdsData != null }
        val before = vm.mainUiState.value.activeRdsData!!
        fun shows(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        stepUntil { shows(before.next1!!.title.uppercase()) }
        // 70 s covers one 45 s song change plus the 8 s polling.
        stepUntil(seconds = 70) { vm.mainUiState.value.activeRdsData!!.now.title != before.now.title }
        val after = vm.mainUiState.value.activeRdsData!!
        // The song listed as next becomes the current one.
        assertEquals(before.next1!!.title, after.now.title)
        stepUntil { shows(after.next2!!.title.uppercase()) && lastNotificationTitle() == after.now.title }

        // The full player's channel sheet lists the channels again.
        val title = hasText(vm.playerMediaData.value!!.title!!, substring = true)
        val sheetTitle = activity.getString(R.string.music_channels).uppercase()
        stepUntil { compose.onAllNodes(hasScrollToNodeAction() and hasAnyDescendant(title)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasScrollToNodeAction() and hasAnyDescendant(title)).onFirst().performScrollToNode(hasText(sheetTitle))
        // Channel Rock is clicked only under an ancestor that contains the sheet header, so the
        // grid's card of the same name is not chosen.
        click(hasText("Channel Rock") and hasClickAction() and hasAnyAncestor(hasAnyDescendant(hasText(sheetTitle))))
        // Channel Rock, index 2, plays channel2.mp3.
        assertChannelPlays(2, "channel2.mp3")
    }

    @Test
    fun theLoadedItemTogglesAndNewTitlesOnlyRefreshTheNotification() = runBlocking {
        // The media item is the second channel, with a programme title and an artist given.
        val media = ChannelsRepository(service()).getChannels().value()[1].toMediaData(programTitle = "A", artistName = "B")
        // The first track change loads the item and starts playback.
        vm.onTrackChanged(media)
        startAndWaitForPlay()
        val exoPlayer = host.service.player.player

        // The same item again toggles to pause. One delivery is enough, so the state is checked
        // without waiting.
        vm.onTrackChanged(media)
        host.deliverCommands()
        assertEquals(MusicServiceState.PAUSE, vm.serviceState.value)
        // The third call on the same item toggles back to play.
        vm.onTrackChanged(media)
        host.deliverCommands()
        stepUntil { vm.serviceState.value == MusicServiceState.PLAY }

        // Only the title differs, so the notification changes while the player instance stays the
        // same.
        vm.onTrackChanged(media.copy(title = "Next song"))
        host.deliverCommands()
        assertEquals("Next song", lastNotificationTitle())
        assertTrue(exoPlayer === host.service.player.player)
    }

    /** Episodes of programme 5001, as its programme screen loads them. */
    private fun programmeEpisodes(): List<Podcast> {
        // Opening programme 5001's card makes the view model load its episodes into
        // pickedProgramPodcasts.
        vm.onProgramCard("5001")
        stepUntil { vm.mainUiState.value.pickedProgramPodcasts is ApiResult.Success }
        return (vm.mainUiState.value.pickedProgramPodcasts as ApiResult.Success).value.data
    }

    /** From a stopped player the pre-roll screen comes first; no ad comes here, so it is left with Back. */
    private fun playEpisode(episode: Podcast) {
        // Starting from a stopped player, onPlayButton opens the pre-roll activity before
        // playback.
        vm.onPlayButton(episode.toMediaData())
        leavePreRoll()
    }

    private fun leavePreRoll() {
        var vast: Intent? = null
        // Repeatedly takes the next started activity until one is VASTActivity, keeping its
        // intent. Other activities started before it are dropped.
        stepUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == VASTActivity::class.java.name }?.also { vast = it } != null }
        // Built with the captured intent, so the ad screen receives the same extras the app sent.
        val ad = Robolectric.buildActivity(VASTActivity::class.java, vast).setup()
        // Back leaves the ad screen, after which the episode is played.
        ad.get().onBackPressedDispatcher.onBackPressed()
        // Runs the ad activity to the end of its lifecycle so it does not outlive the test.
        ad.pause().stop().destroy()
    }

    /**
     * The URI of the player's current media item, used to tell streams and local files apart.
     */
    private fun currentUri() = host.service.player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

    @Test
    fun podcastSkipsTenSecondsAndTheProgrammesNextEpisodeFollowsUntilTheLast() {
        val episodes = programmeEpisodes()
        playEpisode(episodes[0])
        startAndWaitForPlay()
        // Waits for at least 2 on the view model's position state, so rewinding has something to
        // go back over.
        stepUntil { vm.playerPositionState.value >= 2 }

        vm.onSeek(MusicServiceActions.REWIND_BACK, null)
        host.deliverCommands()
        // Rewinding 10 s from about 2 s stops at the start, so the player position is under 1000
        // ms.
        assertTrue(host.service.player.player!!.currentPosition < 1000)

        // The mini player (after home's cards) opens the full player, whose sheet lists the programme's episodes.
        val miniPlayer = hasText(vm.playerMediaData.value!!.title!!) and hasClickAction()
        stepUntil { compose.onAllNodes(miniPlayer).fetchSemanticsNodes().isNotEmpty() }
        // The last match is the mini player, because home's cards showing the same title come
        // earlier in the tree.
        compose.onAllNodes(miniPlayer).onLast().performClick()
        val seekBar = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)
        // The scrollable container that holds a seek bar is the full player.
        stepUntil { compose.onAllNodes(hasScrollToNodeAction() and hasAnyDescendant(seekBar)).fetchSemanticsNodes().isNotEmpty() }
        // Scrolling fails if the target is missing, so this checks that both the previous-episodes
        // heading and the second episode are listed.
        for (text in listOf(activity.getString(R.string.prev_podcasts), episodes[1].title)) {
            compose.onAllNodes(hasScrollToNodeAction() and hasAnyDescendant(seekBar)).onFirst().performScrollToNode(hasText(text))
        }

        // Forward past the 4 s episode ends it; observeForNextPodcast plays the programme's next one.
        vm.onSeek(MusicServiceActions.REWIND_FORWARD, null)
        // The next episode's stream must be both the player's URI and the view model's media URI.
        stepUntil { vm.serviceState.value == MusicServiceState.PLAY && currentUri() == episodes[1].player.stream }
        assertEquals(episodes[1].player.stream, vm.playerMediaData.value?.uri)

        // After the programme's last episode the service stops.
        vm.onSeek(MusicServiceActions.REWIND_FORWARD, null)
        // Going forward past the end of the last episode makes the service stop itself. The media
        // data still points at that episode.
        stepUntil { shadowOf(host.service).isStoppedBySelf }
        assertEquals(episodes[1].player.stream, vm.playerMediaData.value?.uri)
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun episodeFromThePodcastsTabPlaysAfterThePreRollAndTheFullPlayersSeekBarSeeks() {
        // The podcasts tab, then the programme, then the clickable element beside the programme's
        // full title open the programme screen.
        click(hasText(activity.getString(R.string.podcast)) and hasClickAction())
        click(hasText("Music Talk") and hasClickAction())
        click(hasClickAction() and hasAnySibling(hasText("Music Talk with The Examples")))
        // The share label means the programme screen has loaded.
        stepUntil { compose.onAllNodesWithText(activity.getString(R.string.share)).fetchSemanticsNodes().isNotEmpty() }
        // The button beside the episode's presenter name plays it, after the pre-roll.
        clickButtonBeside("Maria Test", inClickableRow = false)
        leavePreRoll()
        startAndWaitForPlay()
        assertTrue(currentUri().endsWith("episode-201.mp3"))

        click(hasText(vm.playerMediaData.value!!.title!!) and hasClickAction())
        val seekBar = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)
        stepUntil { compose.onAllNodes(seekBar).fetchSemanticsNodes().isNotEmpty() }
        // Setting progress to 0.5 on the full player's seek bar seeks the player.
        compose.onAllNodes(seekBar).onFirst().performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        host.deliverCommands()
        val player = host.service.player.player!!
        // The check accepts 40 % of the duration instead of exactly half, to allow for rounding.
        assertTrue(player.currentPosition >= player.duration * 4 / 10)
    }

    @Test
    fun downloadedEpisodePlaysFromItsLocalFile() {
        // The test WorkManager uses the app's Hilt worker factory and a synchronous executor, so
        // the download runs as soon as its constraints are met.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setWorkerFactory(app.workerFactory).setExecutor(SynchronousExecutor()).build()
        )
        val episode = programmeEpisodes()[0]
        // actionsForPodcast lists the episode's actions, and exactly one of them is a Download.
        runBlocking { vm.mainUiState.value.actionsForPodcast!!(episode, false, false).filterIsInstance<PodcastAction.Download>().single().perform() }
        // The download work is tagged with the episode's node id.
        val work = WorkManager.getInstance(app).getWorkInfosByTag(episode.node_id.toString()).get().single()
        // Marking every constraint met starts the worker immediately.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        // Waits until the finished download appears in the view model's downloaded list.
        stepUntil { vm.mainUiState.value.downloadedPodcasts?.data.orEmpty().any { it.node_id == episode.node_id } }
        // The stored episode's stream is now the path of the local file.
        val file = vm.mainUiState.value.downloadedPodcasts!!.data.single().player.stream!!

        // The menu's Downloaded entry opens the user's podcasts; the episode plays from their Downloaded tab.
        val downloaded = activity.getString(R.string.downloaded)
        click(hasText(activity.getString(R.string.menu)) and hasClickAction())
        click(hasText(downloaded.uppercase()) and hasClickAction())
        compose.mainClock.advanceTimeBy(5_000) // the download's snackbar (Short) lies over the tabs until it goes
        click(hasText(downloaded) and hasClickAction())
        stepUntil { compose.onAllNodesWithText(episode.title).fetchSemanticsNodes().isNotEmpty() }
        // Playback starts from the episode row on the Downloaded tab.
        clickButtonBeside(episode.title, inClickableRow = false)
        leavePreRoll()
        startAndWaitForPlay()
        // The player plays the local path, not the remote stream.
        assertEquals(file, currentUri())
        // The file is checked to hold data.
        assertTrue(File(file).length() > 0)
    }

    @Test
    fun endOfEpisodeSleepTimerStopsAtTheEpisodesEnd() {
        val episodes = programmeEpisodes()
        playEpisode(episodes[0])
        startAndWaitForPlay()
        // END_OF_PODCAST stops playback when the current episode ends, instead of going on to the
        // next one.
        vm.sleepTurnOff(SleepPickerValue.END_OF_PODCAST)

        vm.onSeek(MusicServiceActions.REWIND_FORWARD, null)
        stepUntil { shadowOf(host.service).isStoppedBySelf }
        // The player is still on the first episode, and the timer value is reset to Nothing.
        assertEquals(episodes[0].player.stream, currentUri())
        assertEquals(SleepTimerValue.Nothing, vm.mainUiState.value.sleepTimerValue)
    }

    private fun playMainStation() = runBlocking {
        // Channel 0 is the main station, with no programme title or artist.
        vm.onPlayButton(ChannelsRepository(service()).getChannels().value()[0].toMediaData(programTitle = null, artistName = null))
        startAndWaitForPlay()
    }

    @Test
    fun sleepTimerStopsPlaybackWhenDueAndOffCancelsIt() {
        playMainStation()
        // A 30-minute timer is set and then cancelled with NO_TIMER. Idling 31 minutes of looper
        // time then leaves the service running.
        vm.sleepTurnOff(SleepPickerValue.THIRD_OPTION)
        vm.sleepTurnOff(SleepPickerValue.NO_TIMER)
        ShadowLooper.idleMainLooper(31, MINUTES)
        host.deliverCommands()
        assertFalse(shadowOf(host.service).isStoppedBySelf)

        // SECOND_OPTION fires after 4 minutes of looper time and by 5 minutes, as the two steps
        // below show.
        vm.sleepTurnOff(SleepPickerValue.SECOND_OPTION)
        ShadowLooper.idleMainLooper(4, MINUTES)
        host.deliverCommands()
        assertFalse(shadowOf(host.service).isStoppedBySelf)
        ShadowLooper.idleMainLooper(1, MINUTES)
        host.deliverCommands()
        assertTrue(shadowOf(host.service).isStoppedBySelf)
        // The player wrapper is kept before the host is destroyed, so its release can be checked
        // afterwards.
        val player = host.service.player
        host.destroy()

        // After the service is destroyed, the view model is back to NOT_INIT, the player is
        // released and the wake lock is no longer held.
        assertEquals(MusicServiceState.NOT_INIT, vm.serviceState.value)
        assertEquals(null, player.player)
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    @Test
    fun notificationButtonPausesAndPlays() {
        playMainStation()
        fun clickNotificationButton() {
            // The notification's RemoteViews are inflated into a FrameLayout, and the button view
            // is clicked as a tap on the notification would.
            val views = shadowOf(host.service).lastForegroundNotification.contentView
            views.apply(app, FrameLayout(app)).findViewById<View>(R.id.notification_button)!!.performClick()
        }
        clickNotificationButton()
        stepUntil { vm.serviceState.value == MusicServiceState.PAUSE }
        assertFalse(host.service.player.player!!.playWhenReady)
        clickNotificationButton()
        stepUntil { vm.serviceState.value == MusicServiceState.PLAY }
    }

    @Test
    fun mediaButtonsHandedToTheSessionPauseAndPlay() {
        playMainStation()
        // A headset or Bluetooth key as the system hands it on: to the callback binder of the app's active session
        // (Robolectric drops what a MediaControllerCompat sends, dispatchMediaButtonEvent included).
        val session = MediaSessionService::class.java.getDeclaredField("mediaSession").apply { isAccessible = true }
            .get(host.service.mediaSessionService) as MediaSessionCompat
        val stub = MediaSession::class.java.getDeclaredField("mCbStub").apply { isAccessible = true }.get(session.mediaSession)
        // onMediaButton takes a caller package, two ints, the key intent, a sequence number and an
        // optional ResultReceiver.
        val onMediaButton = stub.javaClass.getMethod("onMediaButton", String::class.java, Int::class.java, Int::class.java,
            Intent::class.java, Int::class.java, ResultReceiver::class.java)
        fun press(key: Int) = onMediaButton.invoke(stub, "com.android.bluetooth", 0, 1002,
            Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, key)), 0, null)
        // PLAY_PAUSE while playing pauses. PLAY and PAUSE then set each state explicitly.
        press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        stepUntil(seconds = 5) { vm.serviceState.value == MusicServiceState.PAUSE }
        assertFalse(host.service.player.player!!.playWhenReady)
        press(KeyEvent.KEYCODE_MEDIA_PLAY)
        stepUntil(seconds = 5) { vm.serviceState.value == MusicServiceState.PLAY }
        press(KeyEvent.KEYCODE_MEDIA_PAUSE)
        stepUntil(seconds = 5) { vm.serviceState.value == MusicServiceState.PAUSE }
    }

    @Test
    fun callHeadsetUnplugAndBluetoothLossPause() {
        playMainStation()

        // Sends the phone-state broadcast that the service's receivers listen for.
        fun callState(state: String) = app.sendBroadcast(
            Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state)
        )
        // A ringing call pauses playback with the receiver-specific state.
        callState(TelephonyManager.EXTRA_STATE_RINGING)
        stepUntil(seconds = 2) { vm.serviceState.value == MusicServiceState.PAUSED_FROM_RECEIVERS }
        assertFalse(host.service.player.player!!.playWhenReady)
        // Going back to idle resumes playback on its own.
        callState(TelephonyManager.EXTRA_STATE_IDLE)
        stepUntil(seconds = 2) { vm.serviceState.value == MusicServiceState.PLAY }

        // The first headset event after registration only arms the receiver (Android sends the current state).
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        // State 0 is an unplugged headset, and it pauses playback.
        app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0))
        stepUntil(seconds = 2) { vm.serviceState.value == MusicServiceState.PAUSED_FROM_RECEIVERS }
        assertFalse(host.service.player.player!!.playWhenReady)

        // After the unplug, the test resumes playback with the play button.
        vm.onPlayButton(vm.playerMediaData.value!!)
        stepUntil(seconds = 2) { vm.serviceState.value == MusicServiceState.PLAY }
        // A connected Bluetooth headset, then Bluetooth turned off.
        app.sendBroadcast(Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED))
        // Bluetooth turned off after a connected headset pauses playback the same way.
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        stepUntil(seconds = 2) { vm.serviceState.value == MusicServiceState.PAUSED_FROM_RECEIVERS }
    }
}
