/*
 * Reads and writes vote rows, streaming the row dated today, if there is one.
 */
package myPack.pack.infrastructure.room.dao

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import myPack.pack.infrastructure.room.entities.UserVoteEntity

@Dao
interface UserVoteDao {
    @RequiresApi(Build.VERSION_CODES.O)
    @Query("SELECT * FROM votes WHERE date(timestamp) == date('now', 'localtime');")
    fun getVotesForToday(): Flow<UserVoteEntity?>
    @Insert
    suspend fun insert(userVote: UserVoteEntity)
    /**
     * Rows are matched by voteId, so the entity must carry the id it was stored with.
     */
    @Update
    suspend fun update(userVote: UserVoteEntity)
}
