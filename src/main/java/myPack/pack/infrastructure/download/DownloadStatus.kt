/*
 * The downloader emits InProgress any number of times, then one Success holding a single path, or
 * one Failure.
 */
package myPack.pack.infrastructure.download

/**
 * What a download reports: progress in whole percent, the stored file paths, or the error that
 * ended it.
 */
sealed class DownloadStatus {
    data class InProgress(val progressPercent: Int) : DownloadStatus()
    data class Success(val filePaths: List<String>) : DownloadStatus()
    data class Failure(val throwable: Throwable) : DownloadStatus()
}
