/*
 * Adds a query that streams the vote whose timestamp falls on today's local date, re-emitting
 * whenever the votes table changes.
 */
package zalvenia.infrastructure.room.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import zalvenia.infrastructure.room.entities.UserVote

@Dao
abstract class UserVoteDao: BaseDao<UserVote>() {

    @Query("SELECT * FROM votes WHERE date(timestamp) == date('now', 'localtime');")
    abstract fun getVotesForToday(): Flow<UserVote?>
}
