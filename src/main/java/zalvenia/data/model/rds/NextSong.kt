/*
 * Holds a song's id, artist, title, duration and dates, all as non-null Strings.
 */
package zalvenia.data.model.rds

data class NextSong(
    val artist: String,
    val duration: String,
    val endDate: String,
    val id: String,
    val startDate: String,
    val title: String
)
