/*
 * Subclass of the shared notification base that owns the push channel, creates it on construction
 * and posts each message under one fixed id.
 */
package myPack.pack.infrastructure.services.notification

import android.app.NotificationManager
import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import myPack.pack.R

/**
 * Posts a push message as a notification drawn with the fcm_notification layout.
 */
class FirebaseNotificationService @Inject constructor(
    @ApplicationContext private val context: Context,
    notificationManager: NotificationManager
) : BaseNotificationService(
    context,
    notificationManager
) {
    override val channelId = "FIREBASE_NOTIFICATION_CHANNEL"
    override val channelNameResId = R.string.firebase_channel_name
    override val channelDescriptionResId = R.string.firebase_channel_description

    /**
     * Placed after the overrides, which Kotlin initializes in order, so channelId and the resource
     * ids are set when the channel is made.
     */
    init {
        createNotificationChannel()
    }

    /**
     * Title and text come from the message data's "title" and "body"; each new message replaces
     * the previous one.
     */
    fun postFcmNotification(data: Map<String, String>) {
        // A missing key leaves the matching text empty.
        val title = data["title"]
        val body = data["body"]
        val views = RemoteViews(context.packageName, R.layout.fcm_notification).apply {
            setTextViewText(R.id.fcm_title, title)
            setTextViewText(R.id.fcm_desc, body)
        }
        // The decorated style keeps the system header and icon around the custom layout;
        // auto-cancel removes the notification when tapped.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(title)
            .setContentText(body)
            .setCustomContentView(views)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setAutoCancel(true)
            .build()
        // Shares its id with CloudMessageService, so one notification slot serves all push
        // messages.
        notificationManager.notify(CloudMessageService.FCM_SERVICE_NOTIFICATION_ID, notification)
    }
}
