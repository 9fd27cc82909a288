/*
 * Two kinds of file, each giving the suffix placed after the podcast id.
 */
package myPack.pack.infrastructure.download

/**
 * What a download task fetches; the extension names its file, and finds it again among the paths.
 */
enum class DownloadCategory(val extension: String) {
    MEDIA(".mp3"),
    IMAGE(".jpg")
}
