/*
 * Fetches stories and replaces each story's timestamp with a value computed from its dateTime
 * string. The string is parsed as a local date-time and placed in the device's default time zone.
 * It is then converted to epoch milliseconds and passed to toTimeAfterTimestamp.
 */
package myPack.pack.infrastructure.repositories

import myPack.pack.data.api.ZalveNiaService
import myPack.pack.utils.toTimeAfterTimestamp
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class StoriesRepository @Inject constructor(private val zalveNiaService: ZalveNiaService) : BaseRepository() {

    private fun String.toTimestamp(formatter: DateTimeFormatter, timezone: ZoneId): Long{
        val formattedDate = LocalDateTime.parse(this, formatter)

        return formattedDate.atZone(timezone)
            .toInstant()
            .toEpochMilli()
    }

    suspend fun fetchStories() = safeApiCall {
        // A dateTime that does not match this pattern throws a DateTimeParseException while the
        // list is being mapped.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val timezone = ZoneId.systemDefault()

        zalveNiaService.getStories().map { story ->
            story.copy(timestamp = story.dateTime.toTimestamp(formatter, timezone).toTimeAfterTimestamp())
        }
    }
}
