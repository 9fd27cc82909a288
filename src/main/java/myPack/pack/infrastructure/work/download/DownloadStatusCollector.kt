/*
 * Routes each status from a download flow to the worker. A failure is rethrown, progress is
 * forwarded only when the percentage has changed, and success hands the downloaded file paths to
 * the worker.
 */
package myPack.pack.infrastructure.work.download

import android.app.PendingIntent
import kotlinx.coroutines.flow.FlowCollector
import myPack.pack.data.model.podcast.Podcast
import myPack.pack.infrastructure.download.DownloadStatus

class DownloadStatusCollector(
    private var lastProgress: Int,
    private val worker: PodcastDownloaderWorker,
    private val notificationId: Int,
    private val cancelIntent: PendingIntent,
    private val podcast: Podcast
) : FlowCollector<DownloadStatus> {
    override suspend fun emit(value: DownloadStatus) {
        when (value) {
            is DownloadStatus.Failure -> throw value.throwable
            is DownloadStatus.InProgress -> {
                if (value.progressPercent != lastProgress) {
                    // lastProgress changes only in the callback, after the worker has published
                    // the new value; starting from the worker's -1, the first InProgress is always
                    // forwarded, even at 0.
                    worker.handleProgress(value, notificationId, cancelIntent, podcast.title) {
                        lastProgress = value.progressPercent
                    }
                }
            }

            is DownloadStatus.Success -> worker.handleSuccess(value, podcast)
        }
    }
}
