/*
 * Lets Room store LocalDateTime values as ISO-8601 text and read them back, passing null straight
 * through in both directions.
 */
package zalvenia.infrastructure.room.converters

import androidx.room.TypeConverter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object LocalDateTimeConverter {
    /**
     * Writing and parsing with the same formatter keeps stored text readable by toDate; text
     * without a time part makes parse throw.
     */
    private val PRINT_CONVERTER: DateTimeFormatter = DateTimeFormatter.ISO_DATE_TIME

    @TypeConverter
    fun toDate(dateString: String?): LocalDateTime? {
        return if (dateString != null) {
            LocalDateTime.parse(dateString, PRINT_CONVERTER)
        } else{
            null
        }
    }

    @TypeConverter
    fun toDateString(date: LocalDateTime?): String? {
        return if (date != null) {
            date.format(PRINT_CONVERTER)
        } else{
            null
        }
    }
}
