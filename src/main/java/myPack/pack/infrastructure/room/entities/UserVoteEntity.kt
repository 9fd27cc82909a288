/*
 * One vote row with an auto-assigned id, a timestamp, and a running count.
 */
package myPack.pack.infrastructure.room.entities

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity(tableName = "votes")
@RequiresApi(Build.VERSION_CODES.O)
data class UserVoteEntity(
    @PrimaryKey(autoGenerate = true) val voteId: Long = 0,
    val timestamp: LocalDateTime,
    val count: Int = 0
)
