/*
 * Takes the podcasts table from version 3 to 4 by creating a new table, copying the rows, dropping
 * the old table and renaming the new one. SQLite cannot change a primary key in place, so these
 * four statements must run in this order.
 */
package myPack.pack.infrastructure.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_3_4 : Migration(3, 4) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // Rebuild the table with a composite PRIMARY KEY (id, type).
        // All existing rows are migrated with type DOWNLOAD.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS podcasts_new (
                id            INTEGER NOT NULL,
                title         TEXT    NOT NULL,
                publishedDate INTEGER NOT NULL,
                stream        TEXT    NOT NULL,
                duration      INTEGER NOT NULL,
                presenters    TEXT    NOT NULL,
                image         TEXT    NOT NULL,
                programName   TEXT    NOT NULL,
                programId     TEXT    NOT NULL,
                type          TEXT    NOT NULL,
                PRIMARY KEY (id, type)
            ) WITHOUT ROWID""".trimIndent(),
        )

        // Columns are matched by position. Version 3 made id unique, so pairing each id with the
        // constant type cannot create a duplicate key.
        db.execSQL(
            """
            INSERT INTO podcasts_new (
                id, title, publishedDate, stream, duration,
                presenters, image, programName, programId, type
            )
            SELECT
                id, title, publishedDate, stream, duration,
                presenters, image, programName, programId,
                'DOWNLOAD' AS type
            FROM podcasts""".trimIndent(),
        )

        // Dropping first frees the name podcasts, which the rename below needs.
        db.execSQL("DROP TABLE podcasts")
        db.execSQL("ALTER TABLE podcasts_new RENAME TO podcasts")
    }
}
