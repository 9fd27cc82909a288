/*
 * Builds the ongoing, silent progress notification shown while a file downloads and wraps it as
 * WorkManager ForegroundInfo. The three channel overrides feed the inherited
 * createNotificationChannel, which is called once for each instance.
 */
package myPack.pack.infrastructure.services.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.graphics.Color
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.Q
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import myPack.pack.R

class DownloadFileNotificationService @Inject constructor(
	@ApplicationContext private val context: Context,
	notificationManager: NotificationManager
) : BaseNotificationService(
	context,
	notificationManager
) {
	override val channelId = "DOWNLOAD_FILE_NOTIFICATION_CHANNEL"
	override val channelNameResId = R.string.download_file_channel_name
	override val channelDescriptionResId = R.string.download_file_channel_description

	/**
	 * The overrides above are declared before this block, so they already hold their values when
	 * channel creation reads them.
	 */
	init {
		createNotificationChannel()
	}

	fun createForegroundInfo(
		intent: PendingIntent,
		id: Int,
		title: String,
		progress: Int
	): ForegroundInfo {
		// With progress 40, the text reads "40%" and the bar fills 40 of 100. The ticker joins the
		// download string and the title with no separator.
		val notification = NotificationCompat.Builder(context, channelId)
			.setContentTitle(title)
			.setTicker("${context.getString(R.string.download_podcast_notification)}$title")
			.setContentText("$progress%")
			.setProgress(100, progress, false)
			.setSmallIcon(R.drawable.ic_logo)
			.setOngoing(true)
			.setColor(Color.RED)
			.setSilent(true)
			.addAction(R.drawable.ic_close, context.getString(R.string.cancel), intent).build()

		// From Android Q onward the data-sync foreground type is passed; older versions use the
		// two-argument constructor.
		return if (SDK_INT >= Q) {
			ForegroundInfo(id, notification, FOREGROUND_SERVICE_TYPE_DATA_SYNC)
		} else {
			ForegroundInfo(id, notification)
		}
	}
}
