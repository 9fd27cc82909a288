/*
 * Base for Room entities, with equality and hash based on id alone and a dirty flag that Room does
 * not store.
 */
package zalvenia.infrastructure.room.entities

import androidx.room.Entity
import androidx.room.Ignore

@Entity
open abstract class BaseEntity {
    abstract var id: Long
    @Ignore
    var dirty: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is needed, so entities of different subclasses with equal ids are
        // never equal.
        if (javaClass != other?.javaClass) return false

        other as BaseEntity

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
