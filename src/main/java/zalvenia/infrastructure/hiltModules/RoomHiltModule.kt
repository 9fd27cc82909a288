/*
 * Opens one app-wide Room database and exposes its UserVoteDao, both as singletons.
 */
package zalvenia.infrastructure.hiltModules

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import zalvenia.infrastructure.room.AppDatabase
import zalvenia.infrastructure.room.dao.UserVoteDao

@Module
@InstallIn(SingletonComponent::class)
object RoomHiltModule {
    @Provides
    @Singleton
    fun provideApplicationDatabase(
        @ApplicationContext context: Context
    ): AppDatabase = Room.databaseBuilder(
        context,
        AppDatabase::class.java,
        "zalvenia-database"
    ).build()

    @Provides
    @Singleton
    fun provideUserVoteDao(database: AppDatabase): UserVoteDao = database.userVoteDao()
}
