/*
 * Models one history row with every field kept as a raw string; only the start hour is derived.
 */
package myPack.pack.data.model.history

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * One song of the station's history, as history.php lists it; rds_start and rds_end read
 * "yyyy-MM-dd HH:mm:ss", and hour is the hour the song started in.
 */
data class History(
    val img: String,
    val rds_artist: String,
    val rds_duration: String,
    val rds_end: String,
    val rds_song_id: String,
    val rds_start: String,
    val rds_title: String
) {
    /**
     * Parsed on every read: a start of 14:03:00 gives 14, and a malformed rds_start throws
     * DateTimeParseException.
     */
    val hour: Int
        get() = LocalDateTime.parse(rds_start, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).hour
}
