/*
 * Moves a Room database from version 2 to 3 by creating the podcasts table. Every column is NOT
 * NULL, and the integer id is the only key column.
 */
package myPack.pack.infrastructure.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration_2_3 : Migration(2, 3) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // trimIndent strips the shared indentation before the SQL reaches SQLite. IF NOT EXISTS
        // keeps the statement from failing if podcasts already exists.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS podcasts (
                id            INTEGER PRIMARY KEY NOT NULL,
                title         TEXT    NOT NULL,
                publishedDate INTEGER NOT NULL,
                stream        TEXT    NOT NULL,
                duration      INTEGER NOT NULL,
                presenters    TEXT    NOT NULL,
                image         TEXT    NOT NULL,
                programName   TEXT    NOT NULL,
                programId     TEXT    NOT NULL
            )""".trimIndent(),
        )
    }
}
