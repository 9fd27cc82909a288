/*
 * One row per watched story, keyed by story id, holding when it was last watched.
 */
package myPack.pack.infrastructure.room.entities

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity(tableName = "stories")
@RequiresApi(Build.VERSION_CODES.O)
data class StoryEntity(
    @PrimaryKey val storyId: String,
    val timestamp: LocalDateTime
)
