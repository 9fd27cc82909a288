/*
 * Builds the app's single Room database and exposes its DAOs to the singleton Hilt graph. The DAO
 * providers take the @Singleton AppDatabase, so every DAO comes from that one database instance
 * and is itself cached once.
 */
package myPack.pack.infrastructure.hiltModules

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import myPack.pack.infrastructure.room.AppDatabase
import myPack.pack.infrastructure.room.dao.PodcastDao
import myPack.pack.infrastructure.room.dao.StoriesDao
import myPack.pack.infrastructure.room.dao.UserVoteDao
import myPack.pack.infrastructure.room.migrations.Migration_1_2
import myPack.pack.infrastructure.room.migrations.Migration_2_3
import myPack.pack.infrastructure.room.migrations.Migration_3_4
import myPack.pack.infrastructure.room.migrations.Migration_4_5
import myPack.pack.infrastructure.room.migrations.Migration_5_6

@Module
@InstallIn(SingletonComponent::class)
object RoomHiltModule {

    @Provides
    @Singleton
    fun provideApplicationDatabase(
        @ApplicationContext context: Context
    ): AppDatabase {
        // Room applies the listed migrations in order to step an older on-disk schema up one
        // version at a time, for example version 3 runs Migration_3_4 then Migration_4_5 then
        // Migration_5_6. Without a matching path and with no destructive fallback configured, Room
        // fails when the database is opened.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "zalvenia-database"
        ).addMigrations(
            Migration_1_2,
            Migration_2_3,
            Migration_3_4,
            Migration_4_5,
            Migration_5_6
        ).build()
    }

    @Provides
    @Singleton
    fun providePodcastDao(database: AppDatabase): PodcastDao = database.podcastDao()

    @Provides
    @Singleton
    fun provideStoriesDao(database: AppDatabase): StoriesDao = database.storiesDao()

    @Provides
    @Singleton
    fun provideUserVoteDao(database: AppDatabase): UserVoteDao = database.userVoteDao()
}
