package myPack.pack.infrastructure.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Existing rows get url '' and need no rebuild.
 */
object Migration_4_5 : Migration(4, 5) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // NOT NULL column; existing rows get an empty-string default.
        db.execSQL("ALTER TABLE podcasts ADD COLUMN url TEXT NOT NULL DEFAULT ''")
    }
}
