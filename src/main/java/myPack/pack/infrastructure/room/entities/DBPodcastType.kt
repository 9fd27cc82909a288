/*
 * Tells a download row from a favourite row in the podcasts table.
 */
package myPack.pack.infrastructure.room.entities

enum class DBPodcastType {
    DOWNLOAD,
    FAVOURITE
}
