package zalvenia.infrastructure.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity(tableName = "votes")
class UserVote(
    @PrimaryKey(autoGenerate = true)
    var voteId: Long = 0,
    val timestamp: LocalDateTime,
    count: Int = 0
) : BaseEntity() {
    // Changing the count marks the entity as modified
    var count: Int = count
        set(value) {
            // A count passed to the constructor skips this setter, so a new vote starts clean.
            field = value
            dirty = true
        }

    /**
     * Aliases voteId, so base equality compares primary keys.
     */
    override var id: Long
        get() = voteId
        set(value) {
            voteId = value
        }
}
