/*
 * Converts LocalDateTime to and from ISO text so Room can store timestamps as strings.
 */
package myPack.pack.infrastructure.room.converters

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.room.TypeConverter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object LocalDateTimeConverter {
    /**
     * ISO output starts with a YYYY-MM-DDTHH:MM:SS date-time, which SQLite's date() can read, so
     * the DAOs' date(timestamp) filters work.
     */
    private val PRINT_CONVERTER = DateTimeFormatter.ISO_DATE_TIME

    @TypeConverter
    @RequiresApi(Build.VERSION_CODES.O)
    fun toDate(dateString: String?): LocalDateTime? {
        // Null maps to null in both directions; the inner return leaves the whole function.
        return dateString?.let {
            return LocalDateTime.parse(it, PRINT_CONVERTER)
        }
    }

    @TypeConverter
    @RequiresApi(Build.VERSION_CODES.O)
    fun toDateString(date: LocalDateTime?): String? {
        return date?.let {
            return it.format(PRINT_CONVERTER)
        }
    }
}
