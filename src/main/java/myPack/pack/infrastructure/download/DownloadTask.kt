/*
 * Pairs a source link with the podcast and file kind it belongs to.
 */
package myPack.pack.infrastructure.download

/**
 * One file of a podcast to fetch from link; fileName is where it is stored.
 */
data class DownloadTask(
    val link: String,
    val podcastId: String,
    val downloadCategory: DownloadCategory
) {
    /**
     * For example, podcast 42 with MEDIA gives 42.mp3.
     */
    val fileName: String
        get() = podcastId + downloadCategory.extension
}
