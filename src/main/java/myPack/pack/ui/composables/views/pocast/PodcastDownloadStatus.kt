package myPack.pack.ui.composables.views.pocast

/**
 * Enum class representing the status of a podcast episode download.
 *
 * - [DOWNLOADED]: The episode has been fully downloaded.
 * - [DOWNLOADING]: The episode is currently being downloaded.
 * - [ENQUEUED]: The episode download is enqueued.
 * - [NONE]: The episode is not downloaded.
 */
enum class PodcastDownloadStatus {
    /**
     * The KDoc above lists these statuses; NONE means not downloaded.
     */
    DOWNLOADED,
    DOWNLOADING,
    ENQUEUED,
    NONE
}
