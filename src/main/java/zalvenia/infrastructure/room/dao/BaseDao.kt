/*
 * Gives each DAO an upsert built from an insert that ignores conflicts, followed by an update
 * keyed on the primary key when that insert is skipped. dirty is cleared on both paths. upsertAll
 * repeats this for each item inside one transaction.
 */
package zalvenia.infrastructure.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update
import zalvenia.infrastructure.room.entities.BaseEntity

@Dao
abstract class BaseDao<in T : BaseEntity> {


    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract suspend fun insertInternal(baseEntity: @UnsafeVariance T): Long
    @Update()
    protected abstract suspend fun updateInternal(baseEntity: @UnsafeVariance T)

    @Transaction
    open suspend fun upsert(baseEntity: @UnsafeVariance T) {
        // An ignored insert returns -1, meaning the row already exists and must be updated instead.
        val id = insertInternal(baseEntity)

        if (id != -1L) {
            // Only a freshly inserted row takes the rowid the insert returned; an updated entity
            // keeps the id it already had.
            baseEntity.id = id
        } else {
            updateInternal(baseEntity)
        }

        baseEntity.dirty = false
    }

    @Transaction
    open suspend fun upsertAll(baseEntities: Iterable<@UnsafeVariance T>) {
        baseEntities.forEach { upsert(it) }
    }
}
