/*
 * Receives Firebase Cloud Messaging pushes in a Hilt-injected service and forwards each message's
 * data map to FirebaseNotificationService for posting. Any exception thrown while posting is
 * printed, not propagated, so one bad push cannot crash the service.
 */
package myPack.pack.infrastructure.services.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(FirebaseMessagingService::class)
class CloudMessageService : Hilt_CloudMessageService() {
    companion object {
        const val FCM_SERVICE_NOTIFICATION_ID = 33002142
    }

    @Inject
    lateinit var firebaseNotificationService: FirebaseNotificationService

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Both parts are required, so a push carrying only a notification block or only data posts
        // nothing.
        if (remoteMessage.notification != null && remoteMessage.data.isNotEmpty()) {
            try {
                firebaseNotificationService.postFcmNotification(remoteMessage.data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
