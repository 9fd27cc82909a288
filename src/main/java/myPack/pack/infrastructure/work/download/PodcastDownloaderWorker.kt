/*
 * Runs one podcast download as a foreground WorkManager job. The podcast arrives as JSON in the
 * input data, and the job ends early if the database already holds it. The job shows a cancellable
 * progress notification, then collects batch download statuses through DownloadStatusCollector,
 * which calls back into handleProgress and handleSuccess. On success the files are checked on
 * disk, the media and image paths are picked by extension, a database entity is inserted and a
 * snackbar message is queued. The companion builds a network- and storage-constrained request and
 * enqueues it under one shared unique name.
 */
package myPack.pack.infrastructure.work.download

import android.app.PendingIntent
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.io.IOException
import myPack.pack.R
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.data.model.podcast.Podcast.Companion.toDBEntity
import myPack.pack.data.model.podcast.Podcast.Companion.toDownloadTask
import myPack.pack.infrastructure.download.DownloadCategory
import myPack.pack.infrastructure.download.DownloadStatus
import myPack.pack.infrastructure.room.dao.PodcastDao
import myPack.pack.infrastructure.room.entities.DBPodcastType
import myPack.pack.infrastructure.services.download.BatchDownloadService
import myPack.pack.infrastructure.services.notification.DownloadFileNotificationService
import myPack.pack.infrastructure.snackbar.SnackbarManager
import myPack.pack.infrastructure.snackbar.SnackbarMessage
import myPack.pack.infrastructure.work.OneTimeWorkerInitializer

@HiltWorker
class PodcastDownloaderWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val batchDownloadService: BatchDownloadService,
    private val downloadFileNotificationService: DownloadFileNotificationService,
    private val snackbarManager: SnackbarManager,
    private val podcastDao: PodcastDao
) : CoroutineWorker(appContext, workerParameters) {
    override suspend fun doWork(): Result {

        // Without serialized input the work ends as failed at once, and nothing is downloaded or
        // shown.
        val podcastData = inputData.getString(PODCAST) ?: return Result.failure()
        val podcast = Gson().fromJson(podcastData, Podcast::class.java)
        val tasks = podcast.toDownloadTask()
        // This check runs before any notification or network use, so a podcast already stored
        // finishes as a success without downloading again.
        if(podcastDao.isAlreadyDownloaded(podcast.node_id)) return Result.success()

        val workManager = WorkManager.getInstance(applicationContext)
        // The cancel intent targets this work's id and is passed into every notification built for
        // it.
        val cancelIntent = workManager.createCancelPendingIntent(this@PodcastDownloaderWorker.id)
        // -1 matches no real percentage, so the collector never skips the first reported progress.
        val lastProgress = -1
        // The same node_id always gives the same id, so every update replaces a single
        // notification for this podcast.
        val notificationId = podcast.node_id.hashCode()

        // The job is promoted to foreground at 0 percent before the download starts.
        setForeground(downloadFileNotificationService.createForegroundInfo(cancelIntent, notificationId, podcast.title, 0))

        // collect suspends until the flow completes. A Failure status is rethrown inside the
        // collector and propagates out of doWork, so the success below is only reached if no
        // failure was emitted.
        batchDownloadService.downloadAll(tasks).collect(DownloadStatusCollector(lastProgress, this ,notificationId, cancelIntent, podcast))

        return Result.success()
    }

    suspend fun handleProgress(
        status: DownloadStatus.InProgress,
        notificationId: Int,
        cancelIntent: PendingIntent,
        title: String,
        onUpdate: () -> Unit
    ) {
        // Publishing the percentage under KEY_PROGRESS lets observers of this work read it, while
        // setForeground refreshes the notification.
        val progressData = workDataOf(KEY_PROGRESS to status.progressPercent)
        setProgress(progressData)
        val foregroundInfo = downloadFileNotificationService.createForegroundInfo(
            cancelIntent, notificationId, title, status.progressPercent
        )
        setForeground(foregroundInfo)
        // onUpdate runs last, so the collector records a percentage only after both updates
        // returned without throwing.
        onUpdate()
    }

    suspend fun handleSuccess(status: DownloadStatus.Success, podcast: Podcast) {
        val filePaths = status.filePaths
        // A missing path throws IOException here, before extraction or insert, and that exception
        // escapes through the collector and doWork.
        validateFiles(*filePaths.toTypedArray())
        val (mediaPath, imagePath) = extractFiles(filePaths)
        val podcastEntity = podcast.toDBEntity(imagePath, mediaPath, DBPodcastType.DOWNLOAD)
        // The entity is inserted only after every file passed the existence check.
        podcastDao.insert(podcastEntity)

        snackbarManager.addMessage(
            SnackbarMessage.UserPodcastSnack(
                title = R.string.download_podcast_snack_title,
                description = R.string.download_podcast_snack_desc,
                icon = R.drawable.baseline_download_24,
                podcastTitle = podcast.title
            )
        )
    }

    /**
     * Returns the pair in (media, image) order, which the destructuring in handleSuccess relies
     * on.
     */
    private fun extractFiles(filePaths: List<String>): Pair<String, String> {
        val mediaFile = filePaths.findByCategory(DownloadCategory.MEDIA)
        val imageFile = filePaths.findByCategory(DownloadCategory.IMAGE)
        return mediaFile to imageFile
    }

    private fun List<String>.findByCategory(category: DownloadCategory): String {
        // first returns the earliest path ending with the category extension and throws
        // NoSuchElementException when none matches.
        return this.first { it.endsWith(category.extension) }
    }

    private fun validateFiles(vararg filePaths: String) {
        filePaths.forEach { path ->
            if (!File(path).exists()) {
                throw IOException("File not found: $path")
            }
        }
    }

    companion object : OneTimeWorkerInitializer {
        /**
         * The work runs only while a network is connected and device storage is not low.
         */
        override val constraints: Constraints = Constraints(
            requiredNetworkType = NetworkType.CONNECTED,
            requiresStorageNotLow = true
        )
        const val PODCAST = "podcast"
        const val KEY_PROGRESS = "download_progress"
        /**
         * The getter builds a new builder on each access, so separate calls never share input data
         * or tags.
         */
        override val oneTimeWorkRequestBuilder: OneTimeWorkRequest.Builder
            get() = OneTimeWorkRequestBuilder<PodcastDownloaderWorker>()
                .setConstraints(constraints)


        fun startPodcastDownload(context: Context, podcast: Podcast) {
            val podcastString = Gson().toJson(podcast)
            val inputData = Data.Builder().putString(PODCAST, podcastString).build()
            val oneTimeWorkRequest = oneTimeWorkRequestBuilder
                .setInputData(inputData)
                .addTag(podcast.node_id.toString())
                .build()
            // APPEND_OR_REPLACE under one shared name queues downloads to run one after another
            // rather than replacing the running one.
            enqueueUniqueFirstRun(
                context = context,
                workName = PodcastDownloaderWorker::class.java.simpleName,
                existingWorkPolicy = ExistingWorkPolicy.APPEND_OR_REPLACE,
                workRequest = oneTimeWorkRequest)
        }
    }
}
