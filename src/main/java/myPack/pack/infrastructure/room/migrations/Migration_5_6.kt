package myPack.pack.infrastructure.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Existing rows get programDesc '' and need no rebuild.
 */
object Migration_5_6 : Migration(5, 6) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // NOT NULL — same approach as the url column in Migration_4_5.
        // Existing rows get an empty-string default.
        db.execSQL("ALTER TABLE podcasts ADD COLUMN programDesc TEXT NOT NULL DEFAULT ''")
    }
}
