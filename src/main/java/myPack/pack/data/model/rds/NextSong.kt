/*
 * Holds one queued song's artist, title, timing and id, all as String fields.
 */
package myPack.pack.data.model.rds

data class NextSong(
    val artist: String = "",
    val duration: String = "",
    val endDate: String = "",
    val id: String = "",
    val startDate: String = "",
    val title: String = ""
)
