/*
 * Room migration from schema version 1 to 2. The migrate method hands the database to a helper
 * that adds the stories table, keyed by storyId.
 */
package myPack.pack.infrastructure.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_1_2 : Migration(1, 2) {

    private fun createStoriesTable(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this statement succeed when a stories table is already present.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS `stories` (
    `timestamp` TEXT NOT NULL,                
    `storyId` TEXT PRIMARY KEY NOT NULL                
);""",
        )
    }

    override fun migrate(db: SupportSQLiteDatabase) {
        createStoriesTable(db)
    }
}
