/*
 * Implements UserVoteDao on a RoomDatabase. Inserts and updates run as suspending writes through
 * CoroutinesRoom.execute, upsert and upsertAll run the base class's logic inside a Room
 * transaction, and today's votes come back as a Flow that re-queries whenever `votes` changes. The
 * database, insertion adapter and update adapter are created once in the constructor and shared by
 * every call. The static access$ helpers hand those private members and the base-class upserts to
 * the callable and block objects built here.
 */
package zalvenia.infrastructure.room.dao;

import common.UserVoteInsertionAdapter;
import common.VotesForTodayCallable;

import components.AdViewFactory;
import components.UserVoteUpdateAdapter;
import components.UserVoteWriteCallable;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import zalvenia.infrastructure.room.entities.UserVote;

@SuppressWarnings("unchecked")
public final class UserVoteDao_Impl extends UserVoteDao {
    /**
     * Every write and query in this DAO goes through this database, the one that created the DAO.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<UserVote> __insertionAdapterOfUserVote;
    private final EntityDeletionOrUpdateAdapter<UserVote> __updateAdapterOfUserVote;

    // Lets the transaction blocks reach the base-class upsert implementations.
    public static Object access$lambda$upsertAll$0(UserVoteDao_Impl userVoteDao_Impl, Iterable iterable, Continuation continuation) {
        return userVoteDao_Impl._lambda$upsertAll$0(iterable, continuation);
    }

    public static Object access$lambda$upsert$1(UserVoteDao_Impl userVoteDao_Impl, UserVote userVote, Continuation continuation) {
        return userVoteDao_Impl._lambda$upsert$1(userVote, continuation);
    }

    public static RoomDatabase access$getDb$p(UserVoteDao_Impl userVoteDao_Impl) {
        return userVoteDao_Impl.__db;
    }

    public static EntityInsertionAdapter access$getInsertionAdapterOfUserVote$p(UserVoteDao_Impl userVoteDao_Impl) {
        return userVoteDao_Impl.__insertionAdapterOfUserVote;
    }

    public static EntityDeletionOrUpdateAdapter access$getUpdateAdapterOfUserVote$p(UserVoteDao_Impl userVoteDao_Impl) {
        return userVoteDao_Impl.__updateAdapterOfUserVote;
    }

    @Override
    public Object insertInternal(final UserVote userVote, Continuation<? super Long> continuation) {
        // The true flag runs the write inside a transaction, and the call suspends until the
        // callable finishes, resuming with the Long it yields.
        return CoroutinesRoom.execute(this.__db, true, new UserVoteWriteCallable(this, userVote, 0), continuation);
    }

    /**
     * Calling super skips this class's upsert override, which would otherwise open another
     * transaction around the same work.
     */
    private Object _lambda$upsert$1(UserVote userVote, Continuation continuation) {
        return super.upsert(userVote, continuation);
    }

    private Object _lambda$upsertAll$0(Iterable iterable, Continuation continuation) {
        return super.upsertAll(iterable, continuation);
    }

    @Override
    public Object updateInternal(final UserVote userVote, Continuation<? super Unit> continuation) {
        // Same path as insertInternal, but resumes with Unit; only the callable's last argument
        // differs.
        return CoroutinesRoom.execute(this.__db, true, new UserVoteWriteCallable(this, userVote, 1), continuation);
    }

    public UserVoteDao_Impl(@NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfUserVote = new UserVoteInsertionAdapter(roomDatabase, 6);
        this.__updateAdapterOfUserVote = new UserVoteUpdateAdapter(roomDatabase);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty, so the database registers no type converter for this DAO.
        return Collections.emptyList();
    }

    @Override
    public Flow<UserVote> getVotesForToday() {
        // Compares the calendar day of each stored timestamp with today's local day; the query
        // binds no arguments, hence the 0.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM votes WHERE date(timestamp) == date('now', 'localtime');", 0);
        // Not run in a transaction; because `votes` is listed, Room re-runs the query and emits
        // again after any write to that table.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"votes"}, new VotesForTodayCallable(this, roomSQLiteQueryAcquire, 1));
    }

    @Override
    public Object upsert(final UserVote userVote, Continuation<? super Unit> continuation) {
        // Runs the base upsert inside one transaction, so its steps commit or roll back together.
        return RoomDatabaseKt.withTransaction(this.__db, new AdViewFactory(1, this, userVote), continuation);
    }

    @Override
    public Object upsertAll(final Iterable<? extends UserVote> iterable, Continuation<? super Unit> continuation) {
        // One transaction for the whole iterable: if any element throws, the writes already made
        // for earlier elements are rolled back too.
        return RoomDatabaseKt.withTransaction(this.__db, new AdViewFactory(0, this, iterable), continuation);
    }
}
