/*
 * Reads and edits the podcasts table, where each row is tagged with a DBPodcastType, so downloads
 * and favourites are kept and queried apart.
 */
package myPack.pack.infrastructure.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import myPack.pack.infrastructure.room.entities.DBPodcastType
import myPack.pack.infrastructure.room.entities.PodcastEntity

@Dao
interface PodcastDao {
    @Query("SELECT * FROM podcasts WHERE type = :type")
    fun getPodcastsByType(type: DBPodcastType): Flow<List<PodcastEntity>>

    /**
     * NONE adds no ON CONFLICT clause, so inserting an existing (id, type) pair fails with a
     * constraint error.
     */
    @Insert(onConflict = OnConflictStrategy.NONE)
    suspend fun insert(podcastEntity: PodcastEntity)

    /**
     * Called with only an id, this checks the DOWNLOAD row, since the type defaults to DOWNLOAD.
     */
    @Query("SELECT COUNT(*) > 0 FROM podcasts WHERE id = :podcastId AND type = :type")
    suspend fun isAlreadyDownloaded(
        podcastId: Int,
        type: DBPodcastType = DBPodcastType.DOWNLOAD
    ): Boolean

    /**
     * Deletes only the row of the given type, so a podcast that is both downloaded and a favourite
     * keeps its other row.
     */
    @Query("DELETE FROM podcasts WHERE id = :podcastId AND type = :type")
    suspend fun remove(podcastId: Int, type: DBPodcastType): Unit
}
