/*
 * Declares the Room database that holds the UserVote table at schema version 1 and exposes its
 * DAO. It also defines the file name used to build it, and stores LocalDateTime fields through
 * LocalDateTimeConverter.
 */
package zalvenia.infrastructure.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import zalvenia.infrastructure.room.converters.LocalDateTimeConverter
import zalvenia.infrastructure.room.dao.UserVoteDao
import zalvenia.infrastructure.room.entities.UserVote

@Database(entities = [UserVote::class], version = 1, exportSchema = true)
@TypeConverters(LocalDateTimeConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun userVoteDao(): UserVoteDao

    companion object {
        const val DATABASE_NAME = "zalvenia-database"
    }
}
