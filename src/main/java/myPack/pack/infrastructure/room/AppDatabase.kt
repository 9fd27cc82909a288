/*
 * Declares the Room database that holds three tables (votes, stories, podcasts) and hands out one
 * DAO per table. Bumping the schema version means stored databases must be migrated or rebuilt.
 */
package myPack.pack.infrastructure.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import myPack.pack.infrastructure.room.converters.LocalDateTimeConverter
import myPack.pack.infrastructure.room.dao.PodcastDao
import myPack.pack.infrastructure.room.dao.StoriesDao
import myPack.pack.infrastructure.room.dao.UserVoteDao
import myPack.pack.infrastructure.room.entities.PodcastEntity
import myPack.pack.infrastructure.room.entities.StoryEntity
import myPack.pack.infrastructure.room.entities.UserVoteEntity

@Database(
    entities = [UserVoteEntity::class, StoryEntity::class, PodcastEntity::class],
    version = 6,
    exportSchema = true
)
/**
 * This converter applies to every entity, so the LocalDateTime timestamps in StoryEntity and
 * UserVoteEntity are stored as text columns.
 */
@TypeConverters(LocalDateTimeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userVoteDao(): UserVoteDao
    abstract fun storiesDao(): StoriesDao

    abstract fun podcastDao(): PodcastDao

    companion object {
        const val DATABASE_NAME = "zalvenia-database"
    }
}
