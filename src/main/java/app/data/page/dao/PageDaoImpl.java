/*
 * Implements a Room data-access object for RecordId rows and wraps each operation in
 * CoroutinesRoom.execute, so Java code supplies suspending functions. The three write methods
 * (insert, delete of given records, and deleteAll through the shared statement) each begin a
 * transaction, run an adapter or statement, and mark success before ending it. Any exception skips
 * that mark, and the transaction rolls back. The two read methods acquire a pooled
 * RoomSQLiteQuery, read a cursor with a cancellation signal, map each row into a RecordId, and
 * release both the cursor and the query in finally. The constructor builds the adapters and the
 * shared statement once, and every later call reuses them.
 */
package app.data.page.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.util.strings.StringDecoder;
import common.strings.TextDecoder;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PageDaoImpl implements RecordDao {

    /**
     * Each method runs its transactions and queries through this database, and the adapters below
     * are bound to it.
     */
    public final RoomDatabase database;

    /**
     * Writes one RecordId per execution of its statement. The three positional parameters must
     * follow the placeholder order in the query text that createQuery returns.
     */
    public final EntityInsertionAdapter<RecordId> insertionAdapter;

    /**
     * Binds only cachedHash, so a row is matched by that single value, and a record with a null
     * cachedHash binds SQL NULL.
     */
    public final EntityDeletionOrUpdateAdapter<RecordId> deletionAdapter;

    /**
     * Caches one compiled statement that acquire hands out. Every acquire must be paired with
     * release, which deleteAll does on both its success and failure paths.
     */
    public final SharedSQLiteStatement clearStatement;

    public PageDaoImpl(final RoomDatabase __db) {
        this.database = __db;

        this.insertionAdapter = new EntityInsertionAdapter<RecordId>(__db) {

            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 16);
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final RecordId entity) {
                // cachedHash is a boxed Integer, and passing null to bindLong would throw
                // NullPointerException on unboxing, so null is bound explicitly.
                if (entity.cachedHash == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.cachedHash);
                }
                // SQLite parameter indexes are 1-based, so timestamp is the second placeholder and
                // kind the third.
                stmt.bindLong(2, entity.timestamp);
                stmt.bindLong(3, entity.kind);
            }
        };

        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RecordId>(__db) {

            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 47);
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final RecordId entity) {
                if (entity.cachedHash == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, entity.cachedHash);
                }
            }
        };

        this.clearStatement = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                final StringBuilder stringBuilder = new StringBuilder();
                TextDecoder.decode(new byte[]{}, 125);
                stringBuilder.append(StringDecoder.decode(new byte[]{}, 156));
                return stringBuilder.toString();
            }
        };
    }

    @Override
    public Object delete(final RecordId[] records, final Continuation<? super Unit> continuation) {
        // The true flag runs the Callable as a transaction on Room's transaction executor. Its
        // return value becomes the result of the suspending call.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    // Binds and runs the delete statement once per record (bind() is protected in Room's adapter)
                    deletionAdapter.handleMultiple(records);
                    // Without this mark, endTransaction in finally rolls back, so a failure on any
                    // one record undoes the whole batch.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }


    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction begins, so the catch path and
                // the normal path below can both release the same instance.
                final SupportSQLiteStatement stmt = clearStatement.acquire();
                database.assertNotMainThread();
                database.beginTransaction();
                final Unit result;
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    database.endTransaction();
                    clearStatement.release(stmt);
                    throw e;
                }
                database.endTransaction();
                // Frees the shared statement's lock when this call held the cached statement
                clearStatement.release(stmt);
                return result;
            }

        }, continuation);
    }

    @Override
    public Object insert(final RecordId[] records, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                database.assertNotMainThread();
                database.beginTransaction();
                try {
                    // Executes once per array element inside this single transaction, so either
                    // every record is stored or none is.
                    insertionAdapter.insert(records);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getEntriesSince(long timestamp, Continuation<? super List<RecordId>> continuation) {
        StringDecoder.decode(new byte[]{}, 80);
        // The query is taken from Room's pool with one argument slot and bound on the calling
        // thread. The Callable releases it once the rows are read.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(TextDecoder.decode(new byte[]{}, 255), 1);
        acquire.bindLong(1, timestamp);
        final CancellationSignal signal = new CancellationSignal();
        // false means the read runs outside a transaction. The signal lets Room cancel the query
        // if the coroutine is cancelled.
        return CoroutinesRoom.execute(database, false, signal, new Callable<List<RecordId>>() {

            @Override
            public List<RecordId> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, acquire, false, null);
                try {
                    // Column positions are resolved by name once, before the loop.
                    // getColumnIndexOrThrow throws if a column is missing instead of returning -1.
                    final int cachedHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 13));
                    final int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 218));
                    final int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 252));
                    // The list is presized to the row count, so an empty result returns an empty
                    // list, not null.
                    final ArrayList<RecordId> list = new ArrayList<RecordId>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long entryTimestamp = cursor.getLong(timestampIndex);
                        final int entryKind = cursor.getInt(kindIndex);
                        // The constructor takes only timestamp and kind, so cachedHash is set
                        // afterwards from the cursor.
                        final RecordId pageEntry = new RecordId(entryTimestamp, entryKind);
                        final Integer cachedHash;
                        // Checking isNull first keeps SQL NULL as a null Integer, because getInt
                        // alone could not tell NULL apart from 0.
                        if (cursor.isNull(cachedHashIndex)) {
                            cachedHash = null;
                        } else {
                            cachedHash = cursor.getInt(cachedHashIndex);
                        }
                        pageEntry.cachedHash = cachedHash;
                        list.add(pageEntry);
                    }
                    return list;
                } finally {
                    // The cursor is closed before the query goes back to the shared pool, where
                    // another call may reuse it.
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<RecordId>> continuation) {
        TextDecoder.decode(new byte[]{}, 6);
        // The query has zero bind arguments. Otherwise it follows the same acquire, read, map and
        // release flow as getEntriesSince.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(TextDecoder.decode(new byte[]{}, 188), 0);
        final CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new Callable<List<RecordId>>() {

            @Override
            public List<RecordId> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, acquire, false, null);
                try {
                    // The mapping matches getEntriesSince: each row becomes a RecordId with a
                    // nullable cachedHash.
                    final int cachedHashIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 120));
                    final int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, TextDecoder.decode(new byte[]{}, 201));
                    final int kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 192));
                    final ArrayList<RecordId> list = new ArrayList<RecordId>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long entryTimestamp = cursor.getLong(timestampIndex);
                        final int entryKind = cursor.getInt(kindIndex);
                        final RecordId pageEntry = new RecordId(entryTimestamp, entryKind);
                        final Integer cachedHash;
                        if (cursor.isNull(cachedHashIndex)) {
                            cachedHash = null;
                        } else {
                            cachedHash = cursor.getInt(cachedHashIndex);
                        }
                        pageEntry.cachedHash = cachedHash;
                        list.add(pageEntry);
                    }
                    return list;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

}
