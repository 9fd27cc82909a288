/*
 * Hides the transport, so callers just collect a task's status flow.
 */
package myPack.pack.infrastructure.download

import kotlinx.coroutines.flow.Flow

/**
 * Fetches one task's file, reporting progress and then the stored path or the failure.
 */
interface FileDownloader {
    fun download(task: DownloadTask): Flow<DownloadStatus>
}
