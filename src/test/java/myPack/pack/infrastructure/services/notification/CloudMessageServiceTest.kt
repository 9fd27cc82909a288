/*
 * Checks how CloudMessageService.onMessageReceived turns a RemoteMessage into a posted
 * notification, using the real NotificationManager and reading it back through Robolectric's
 * shadow. service() builds the service and sets its notification dependency by hand before any
 * message is handled. message() builds the message Bundle. One test expects a message that carries
 * title and body data to post under FCM_SERVICE_NOTIFICATION_ID. The other expects a message with
 * an empty data map to post nothing, even though it still carries the notification keys.
 */
package myPack.pack.infrastructure.services.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CloudMessageServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val notificationManager = context.getSystemService(NotificationManager::class.java)!!

    /** Hilt's injection needs the App component, so the field is set as its injector would. */
    private fun service() = Robolectric.buildService(CloudMessageService::class.java).get().apply {
        firebaseNotificationService = FirebaseNotificationService(context, notificationManager)
    }

    /**
     * The data keys go into the same Bundle as the notification keys, so a data key with the same
     * name as a notification key would overwrite it.
     */
    private fun message(data: Map<String, String>) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        putString("gcm.n.title", "Example FM")
        data.forEach { (key, value) -> putString(key, value) }
    })

    @Test
    fun messageWithNotificationAndDataPostsTheNotification() {
        service().onMessageReceived(message(mapOf("title" to "New episode", "body" to "Morning Show is out")))

        // The posted title is the data's "title", not the notification's "Example FM", so the
        // service builds its text from the data map.
        val posted = shadowOf(notificationManager).getNotification(CloudMessageService.FCM_SERVICE_NOTIFICATION_ID)
        assertEquals("New episode", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Morning Show is out", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("FIREBASE_NOTIFICATION_CHANNEL", posted.channelId)
    }

    @Test
    fun messageWithoutDataPostsNothing() {
        service().onMessageReceived(message(emptyMap()))

        // size() counts every notification the shadow holds, so zero means nothing was posted at
        // all, not just nothing under the usual id.
        assertEquals(0, shadowOf(notificationManager).size())
    }
}
