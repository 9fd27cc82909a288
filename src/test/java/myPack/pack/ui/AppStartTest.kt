/*
 * Starts the app as the launcher does, on a 360x720 dp xhdpi screen with native graphics so the
 * window can be drawn to a bitmap. It builds SplashActivity, polls until the consent dialog
 * exists, presses its positive button, then reads the intent the splash started and checks that it
 * targets MainActivity. MainActivity is then built from that same intent, so it receives whatever
 * the splash put in it. Once the home screen shows the BackendStub server's first news story, the
 * window is saved as a PNG and the full semantics tree is printed.
 */
package myPack.pack.ui

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import java.io.File
import myPack.pack.BackendStubRule
import myPack.pack.presentInternetNetwork
import myPack.pack.ui.activities.MainActivity
import myPack.pack.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The app as Android starts it on a device with a network (the host presents Robolectric's network
 * with its internet capability): App, then the launcher SplashActivity; the consent banner is
 * accepted, and MainActivity shows the home screen with the backend stand-in's content. Saves the
 * screen to target/start.png and prints the texts it shows (README, "Start").
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /**
     * Started once for the class as a ClassRule, so the backend is up before any activity is
     * built.
     */
    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStubRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launcherGoesThroughConsentToTheHomeScreen() {
        presentInternetNetwork()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The condition idles the main looper on every poll so that posted splash work runs;
        // otherwise the dialog might never be created while waiting.
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            ShadowAlertDialog.getLatestAlertDialog() != null
        }
        // getLatestAlertDialog is the most recent dialog shown, which here is the consent banner
        // found by the wait above.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling again lets the click's handlers run, so the splash has started its next activity
        // before the shadow is read.
        ShadowLooper.idleMainLooper()

        // nextStartedActivity removes the intent from the shadow's queue; a second read would
        // return the next one or null.
        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()

        // The home screen's news section shows the stand-in's first story.
        compose.waitUntil(20_000) {
            compose.onAllNodesWithText("Local radio tests new stand-in server").fetchSemanticsNodes().isNotEmpty()
        }

        val view = main.window.decorView
        // Bitmap.createBitmap throws for a width or height of 0, which a view that has not been
        // laid out reports, so each side is raised to at least 1 pixel.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and outputStream fails if target/ does
        // not exist there.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The unmerged tree with unlimited depth prints every text node on its own rather than
        // folded into its clickable parent.
        println(compose.onRoot(useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
    }
}
