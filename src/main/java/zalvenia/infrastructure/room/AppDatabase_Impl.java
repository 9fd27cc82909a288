/*
 * Implements the Room database for the single `votes` table. It builds the SQLite open helper
 * around a VotesOpenHelperDelegate, tracks changes to `votes`, reports no auto-migrations and
 * lazily hands out one UserVoteDao_Impl bound to itself. clearAllTables empties `votes` inside a
 * transaction, then checkpoints and vacuums the file. The static access$ helpers read the
 * inherited mCallbacks list and set mDatabase for code outside this class.
 */
package zalvenia.infrastructure.room;

import database.VotesOpenHelperDelegate;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import zalvenia.infrastructure.room.dao.UserVoteDao;
import zalvenia.infrastructure.room.dao.UserVoteDao_Impl;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so that the unlocked null check in userVoteDao sees a fully built DAO published by
     * another thread.
     */
    private volatile UserVoteDao _userVoteDao;

    /**
     * This getter and the two below all return the same inherited mCallbacks list; only the method
     * name differs.
     */
    public static List access$getCallbacks$p(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    public static List access$getCallbackList$p(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    /**
     * Lets code outside the class store the opened database in the inherited mDatabase field.
     */
    public static void access$setDatabase$p(AppDatabase_Impl appDatabase_Impl, SupportSQLiteDatabase supportSQLiteDatabase) {
        appDatabase_Impl.mDatabase = supportSQLiteDatabase;
    }

    public static List access$getCallbackView$p(AppDatabase_Impl appDatabase_Impl) {
        return appDatabase_Impl.mCallbacks;
    }

    @Override
    public void clearAllTables() {
        // Fails on the main thread unless the builder allowed main-thread queries, since the
        // delete, checkpoint and vacuum all block on disk I/O.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabaseM = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabaseM.execSQL("DELETE FROM `votes`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if the DELETE throws: ending without setTransactionSuccessful rolls the
            // delete back, and the checkpoint and vacuum below still run before the exception
            // propagates.
            super.endTransaction();
            // Forces the write-ahead log back into the main file; the cursor is closed at once
            // because only the side effect matters.
            writableDatabaseM.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!writableDatabaseM.inTransaction()) {
                writableDatabaseM.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views; only `votes` is tracked, which is what lets observers of
        // that table, such as the DAO's Flow query, be told of writes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "votes");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration databaseConfiguration) {
        // The delegate creates and checks the schema; the two fixed strings are handed to Room
        // unchanged.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new VotesOpenHelperDelegate(this), "2c710da2e29c2ab505b3bd835f06be77", "85bac1e9c866cc52189fe463abf5cb93");
        SupportSQLiteOpenHelper.Configuration.Builder builderCallback = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(roomOpenHelper);
        // The factory from the configuration, not this class, picks the concrete SQLite helper.
        return databaseConfiguration.sqliteOpenHelperFactory.create(builderCallback.build());
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Empty, so no schema change is handled automatically by Room here.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO to its converter classes; UserVoteDao_Impl returns an empty list, so no
        // type converter has to be registered.
        HashMap map = new HashMap();
        map.put(UserVoteDao.class, UserVoteDao_Impl.getRequiredConverters());
        return map;
    }

    @Override // zalvenia.infrastructure.room.AppDatabase
    public UserVoteDao userVoteDao() {
        UserVoteDao userVoteDao;
        // Lock-free fast path once the DAO exists; the synchronized block rechecks so that two
        // racing first callers still share one instance.
        if (this._userVoteDao != null) {
            return this._userVoteDao;
        }
        synchronized (this) {
            if (this._userVoteDao == null) {
                this._userVoteDao = new UserVoteDao_Impl(this);
            }
            userVoteDao = this._userVoteDao;
        }
        return userVoteDao;
    }
}
