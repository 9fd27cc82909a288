/*
 * Subclasses supply the channel id and resource ids; createNotificationChannel turns them into a
 * default-importance channel.
 */
package myPack.pack.infrastructure.services.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/**
 * Shared by the app's notification builders: each names its channel, which is created on the
 * system before it posts.
 */
abstract class BaseNotificationService(
    private val context: Context,
    protected val notificationManager: NotificationManager
) {
    /**
     * Read by createNotificationChannel, so a subclass must set these before calling it; a call
     * from this constructor would see them unset.
     */
    abstract val channelId: String
    abstract val channelNameResId: Int
    abstract val channelDescriptionResId: Int

    /**
     * Creating an existing channel again only updates its name and description.
     */
    fun createNotificationChannel() {
        val channel = NotificationChannel(
            channelId,
            context.getString(channelNameResId),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply { description = context.getString(channelDescriptionResId) }
        // Registers the channel with the system; notifications posted to channelId need it first.
        notificationManager.createNotificationChannel(channel)
    }
}
