/*
 * Rebuilt from scratch on every call with the current item and state. MusicService passes the
 * result to startForeground, and the play/pause button sends intents back to MusicService.
 */
package myPack.pack.infrastructure.services.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.DecoratedMediaCustomViewStyle
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import myPack.pack.R
import myPack.pack.data.wrappers.PlayerMediaItemModel
import myPack.pack.infrastructure.services.music.MusicService
import myPack.pack.infrastructure.services.music.MusicServiceActions
import myPack.pack.infrastructure.services.music.MusicServiceState

/**
 * Builds the playback notification of MusicService: the radio_notification layout (channel name,
 * track title and author, play/pause button, progress while preparing) in a media style bound to
 * the session.
 */
class RadioNotificationService @Inject constructor(
	@ApplicationContext private val context: Context,
	private val notificationManager: NotificationManager
) {
	/**
	 * Used for the lookup, the creation and the builder, so all three must match.
	 */
	val channelId = "RADIO_NOTIFICATION_CHANNEL"
	/**
	 * Shared with MusicService.startForeground and notify, so every build replaces the same
	 * notification.
	 */
	val notificationId = 1

	init {
		// The channel is created once; later instances reuse it.
		if (notificationManager.getNotificationChannel(channelId) == null) {
			// Low importance: the channel makes no sound.
			notificationManager.createNotificationChannel(
				NotificationChannel(
					channelId,
					context.getString(R.string.radio_channel_name),
					NotificationManager.IMPORTANCE_LOW
				).apply { description = context.getString(R.string.radio_channel_description) }
			)
		}
	}

	fun createNotification(
		media: PlayerMediaItemModel?,
		state: MusicServiceState,
		token: MediaSessionCompat.Token?
	): Notification {
		// PREPARE counts as playing, so while buffering the button already shows pause and the
		// notification stays ongoing.
		val isPlaying = state == MusicServiceState.PLAY || state == MusicServiceState.PREPARE
		// The button sends the opposite command to the service.
		val buttonAction = if (isPlaying) MusicServiceActions.PAUSE_NOTIFICATION else MusicServiceActions.PLAY_NOTIFICATION
		// Delivered to MusicService.onStartCommand, which maps the action name back to
		// MusicServiceActions. FLAG_IMMUTABLE is required for pending intents on recent Android
		// versions.
		val buttonIntent = PendingIntent.getService(
			context, 0,
			Intent(context, MusicService::class.java).setAction(buttonAction.name),
			PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
		)

		val views = RemoteViews(context.packageName, R.layout.radio_notification).apply {
			// With no media, the three text views are empty.
			setTextViewText(R.id.notification_channel_name, media?.subtitle)
			setTextViewText(R.id.track_title, media?.title)
			setTextViewText(R.id.track_author, media?.author)
			setImageViewResource(R.id.notification_button, if (isPlaying) R.drawable.pause_main else R.drawable.play_main)
			setOnClickPendingIntent(R.id.notification_button, buttonIntent)
			// The spinner shows only in PREPARE.
			setViewVisibility(R.id.notification_progress, if (state == MusicServiceState.PREPARE) View.VISIBLE else View.GONE)
			// Tapping the notification opens the app.
			context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
				// Skipped when the package has no launch intent, which leaves the body without a
				// click target.
				setOnClickPendingIntent(
					R.id.notification_click,
					PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
				)
			}
		}

		// setOngoing follows isPlaying, so the user can swipe the notification away only when it
		// is paused or ended; setSilent keeps updates quiet.
		return NotificationCompat.Builder(context, channelId)
			.setSmallIcon(R.drawable.ic_logo)
			.setContentTitle(media?.title)
			.setContentText(media?.author)
			.setCustomContentView(views)
			.setStyle(DecoratedMediaCustomViewStyle().setMediaSession(token))
			.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
			.setOngoing(isPlaying)
			.setSilent(true)
			.build()
	}

	/**
	 * Posts under notificationId, replacing the current playback notification.
	 */
	fun notify(notification: Notification) = notificationManager.notify(notificationId, notification)
}
