/*
 * Adapts the Robolectric host so the app's audio decoding, network check, service commands and
 * Compose idling behave in tests as they need to. The decoder and network helpers must run before
 * the code that reads them. MusicServiceHost must be asked to deliver after each step that starts
 * the service, since nothing reaches MusicService otherwise. AppliedSnapshotWrites is used as a
 * JUnit rule, and buttonAfter builds a matcher for use in Compose tests.
 */
package myPack.pack

import android.app.Application
import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.onAllNodesWithText
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.atomic.AtomicBoolean
import myPack.pack.infrastructure.services.music.MusicService
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowNetworkCapabilities

// What Robolectric's host lacks for the app's jobs, shared by the tests.

/** Robolectric has no MP3 decoder: this fake one consumes the input and writes silence. Tests clear it with ShadowMediaCodec.clearCodecs(). */
fun addFakeMp3Decoder() {
    // Clears the decoder lookup cache first, so MediaCodecUtil sees the codec added below instead
    // of an earlier empty result.
    MediaCodecUtil.clearDecoderInfoCache()
    ShadowMediaCodecList.addCodec(
        MediaCodecInfoBuilder.newBuilder().setName("fake.mp3").setIsEncoder(false).setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, "audio/mpeg") }).build()
        ).build()
    )
    ShadowMediaCodec.addDecoder("fake.mp3", ShadowMediaCodec.CodecConfig(20_000, 20_000) { input, output ->
        input.position(input.limit())
        output.put(ByteArray(2304))
    })
}

/**
 * Robolectric's ConnectivityManager has an active network but no capabilities for it, so the
 * app's observer reads "no internet": the host gives that network the internet capability.
 */
fun presentInternetNetwork() {
    val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    // The capabilities are tied to the network the manager reports as active, so that network is
    // the one the app's observer sees as online.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** Robolectric starts no services: this hands the intents the app started to MusicService, created on the first one. */
class MusicServiceHost {
    /**
     * Null until the first MusicService intent arrives, and null again after destroy.
     */
    private var controller: ServiceController<MusicService>? = null
    private var startId = 0

    /**
     * Valid only after deliverCommands has created the service; before that, the !! throws.
     */
    val service: MusicService get() = controller!!.get()

    /** Intents for other services (WorkManager's) are dropped. */
    fun deliverCommands() {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        while (true) {
            // Each call takes the oldest started intent not yet taken, so the loop drains them in
            // order and stops when none is left.
            val intent = app.nextStartedService ?: break
            if (intent.component?.className != MusicService::class.java.name) continue
            // The service is built and created with the first intent only; later intents go to the
            // same instance.
            if (controller == null) controller = Robolectric.buildService(MusicService::class.java, intent).create()
            // startId counts 1, 2, 3 and so on across the host's life, and destroy does not reset
            // it.
            controller!!.get().onStartCommand(intent, 0, ++startId)
        }
    }

    fun destroy() {
        // Dropping the controller lets the next deliverCommands create a fresh service.
        controller?.destroy()
        controller = null
    }
}

/**
 * Compose applies the snapshot writes made outside its own coroutines (Back's callback, a flow collected on
 * the main dispatcher) through GlobalSnapshotManager, which posts to AndroidUiDispatcher.Main, one for the JVM.
 * When Robolectric clears the main looper at the end of a test while such a post is pending, that dispatcher
 * stays marked as scheduled and never runs again: in the class's later tests those writes stay pending until
 * something else applies a snapshot, and on a settled screen Compose's idle wait never ends (AppNotIdleException
 * after Back on home). This rule applies them from the main looper during each test, as that manager does.
 */
class AppliedSnapshotWrites : ExternalResource() {
    private var observer: ObserverHandle? = null

    override fun before() {
        val main = Handler(Looper.getMainLooper())
        val posted = AtomicBoolean()
        // Runs on every snapshot write, from any thread.
        observer = Snapshot.registerGlobalWriteObserver {
            // compareAndSet lets only the first write since the last run post. The flag is cleared
            // before sending, so writes made during or after the apply post again. With ten writes
            // before the looper runs, one post applies them all.
            if (posted.compareAndSet(false, true)) main.post { posted.set(false); Snapshot.sendApplyNotifications() }
        }
    }

    override fun after() {
        // Without disposing, the observer would keep posting in later tests of the process.
        observer?.dispose()
    }
}

/** The first button that follows the text among its parent's children. */
fun SemanticsNodeInteractionsProvider.buttonAfter(text: String): SemanticsMatcher {
    // Takes the first node showing the text; first() throws when no node shows it.
    val node = onAllNodesWithText(text).fetchSemanticsNodes().first()
    val siblings = node.parent!!.children
    // Dropping up to the node's own index keeps the node itself, so it matches if it is a button;
    // children before it are never chosen.
    val button = siblings.drop(siblings.indexOfFirst { it.id == node.id })
        .first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
    // Matches by the id found now, so the matcher keeps pointing at that node rather than at
    // whatever follows the text later.
    return SemanticsMatcher("button after $text") { it.id == button.id }
}
