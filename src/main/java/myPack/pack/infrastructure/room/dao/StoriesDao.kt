/*
 * Records watched stories and streams those whose timestamp falls on the device's current local
 * date.
 */
package myPack.pack.infrastructure.room.dao

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import myPack.pack.infrastructure.room.entities.StoryEntity

@Dao
interface StoriesDao {
    @RequiresApi(Build.VERSION_CODES.O)
    @Query("SELECT * FROM stories WHERE date(timestamp) == date('now', 'localtime');")
    fun getWatchedStoriesForToday(): Flow<List<StoryEntity>>

    /**
     * REPLACE overwrites an existing storyId, so a story watched again moves to the new timestamp.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(storyEntity: StoryEntity)
}
