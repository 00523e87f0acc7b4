/*
 * Stores and reads Track rows through Room. insert and deleteById each run one statement inside a
 * database transaction and assert they are not on the main thread. getAll reads every row at once
 * on the caller's thread. observeAll and search return LiveData whose query is rerun by the
 * invalidation tracker. All three readers map the cursor the same way: they look up the five
 * column indexes by name, then build one Track per row, keeping SQL NULL as null for every field
 * except the id. The insertion adapter and the shared delete statement are built once in the
 * constructor and reused on every call.
 */
package app.playlist.ui.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.util.text.codec.StringDecoder;
import app.cleanup.ui.data.model.Track;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecordDaoImpl implements TrackDao {
    /**
     * Compiles the text from its createQuery once, then binds a Track's five fields by position
     * for each insert.
     */
    public final EntityInsertionAdapter<Track> insertionAdapter;
    public final RoomDatabase database;
    /**
     * A single compiled statement reused across calls. Each use must acquire it and release it
     * afterwards so later deletes can get it back.
     */
    public final SharedSQLiteStatement deleteStatement;

    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
        // The anonymous adapter captures this database, so inserts through it run on the same
        // connection and transaction as insert().
        insertionAdapter = new EntityInsertionAdapter<Track>(database) {
            @Override
            public String createQuery() {
                return oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 246);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Track track) {
                // The id is a primitive long, so it is always bound as a value with no null
                // branch. Positions 2 to 5 follow the Track field order.
                statement.bindLong(1, track.id);
                // Each nullable field binds SQL NULL rather than a value. For example, id 7, title
                // "A", duration null, album null and size 100 binds 1=7, 2="A", 3=NULL, 4=NULL and
                // 5=100.
                if (track.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, track.title);
                }
                if (track.duration == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, track.duration);
                }
                if (track.album == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, track.album);
                }
                if (track.size == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, track.size);
                }
            }
        };
        new AtomicBoolean(false);
        // deleteById binds the track id to the first parameter of this statement's query.
        deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                StringDecoder.decode(new byte[]{}, 207);
                return StringDecoder.decode(new byte[]{}, 51);
            }
        };
    }

    @Override
    public long insert(Track track) {
        // Both checks come before beginTransaction, so a call from a disallowed thread fails
        // before any transaction is opened.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Returns the row id that the adapter reports for the inserted row. It only becomes
            // durable when endTransaction commits after setTransactionSuccessful.
            long id = insertionAdapter.insertAndReturnId(track);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<Track>> observeAll() {
        StringDecoder.decode(new byte[]{}, 113);
        // Acquired with zero arguments because nothing is bound to this query.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 49), 0);
        // The table-name array tells the invalidation tracker which tables to watch. With
        // inTransaction false, the callable simply reruns on each invalidation while the LiveData
        // is active.
        return database.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode(new byte[]{}, 108)}, false, new Callable<List<Track>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<Track> call() throws Exception {
                // Passes false for copying the cursor and no cancellation signal. The cursor is
                // read directly and closed in the finally block.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Indexes are resolved once per run, not per row. getColumnIndexOrThrow throws
                    // if the result lacks a named column, so a schema mismatch fails the whole
                    // read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 166));
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 103));
                    int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 175));
                    int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 102));
                    int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 80));
                    // Sized to the row count up front. A query with no rows returns an empty list,
                    // never null.
                    List<Track> _result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String _tmpTitle;
                        Long _tmpDuration;
                        String _tmpAlbum;
                        Long _tmpSize;
                        // The id is read with no isNull check, matching the primitive field it
                        // fills.
                        long _tmpId = cursor.getLong(_cursorIndexOfId);
                        // Nullable columns are checked with isNull first, so a NULL becomes a null
                        // field instead of a primitive default boxed into a value.
                        if (cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                        }
                        if (cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = Long.valueOf(cursor.getLong(_cursorIndexOfDuration));
                        }
                        if (cursor.isNull(_cursorIndexOfAlbum)) {
                            _tmpAlbum = null;
                        } else {
                            _tmpAlbum = cursor.getString(_cursorIndexOfAlbum);
                        }
                        if (cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = Long.valueOf(cursor.getLong(_cursorIndexOfSize));
                        }
                        _result.add(new Track(_tmpId, _tmpTitle, _tmpDuration, _tmpAlbum, _tmpSize));
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query stays acquired for the next rerun.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public List<Track> getAll() {
        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 45);
        // Unlike observeAll, this query is one-shot and runs synchronously on the calling thread.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 220), 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 96));
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 106));
            int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 130));
            int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 6));
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 154));
            // Same mapping as the observed readers: one Track per row in cursor order, and an
            // empty list when there are no rows.
            List<Track> _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String _tmpTitle;
                Long _tmpDuration;
                String _tmpAlbum;
                Long _tmpSize;
                long _tmpId = cursor.getLong(_cursorIndexOfId);
                if (cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                }
                if (cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = Long.valueOf(cursor.getLong(_cursorIndexOfDuration));
                }
                if (cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = cursor.getString(_cursorIndexOfAlbum);
                }
                if (cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = Long.valueOf(cursor.getLong(_cursorIndexOfSize));
                }
                _result.add(new Track(_tmpId, _tmpTitle, _tmpDuration, _tmpAlbum, _tmpSize));
            }
            return _result;
        } finally {
            cursor.close();
            // Released right after the single read, because nothing reruns this query.
            query.release();
        }
    }

    @Override
    public LiveData<List<Track>> search(String query_) {
        StringDecoder.decode(new byte[]{}, 170);
        // Acquired with room for one bound argument.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 87), 1);
        // The search text is bound once here. Every rerun after an invalidation reuses this same
        // value, so a new search string needs a new call and a new LiveData.
        query.bindString(1, query_);
        return database.getInvalidationTracker().createLiveData(new String[]{StringDecoder.decode(new byte[]{}, 108)}, false, new Callable<List<Track>>() {
            @Override
            public void finalize() {
                // Released on finalization for the same reason as in observeAll: the bound query
                // must survive every rerun.
                query.release();
            }

            @Override
            public List<Track> call() throws Exception {
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 65));
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 110));
                    int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 212));
                    int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 110));
                    int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 112));
                    // Builds one Track per matching row. No match yields an empty list.
                    List<Track> _result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String _tmpTitle;
                        Long _tmpDuration;
                        String _tmpAlbum;
                        Long _tmpSize;
                        long _tmpId = cursor.getLong(_cursorIndexOfId);
                        if (cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                        }
                        if (cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = Long.valueOf(cursor.getLong(_cursorIndexOfDuration));
                        }
                        if (cursor.isNull(_cursorIndexOfAlbum)) {
                            _tmpAlbum = null;
                        } else {
                            _tmpAlbum = cursor.getString(_cursorIndexOfAlbum);
                        }
                        if (cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = Long.valueOf(cursor.getLong(_cursorIndexOfSize));
                        }
                        _result.add(new Track(_tmpId, _tmpTitle, _tmpDuration, _tmpAlbum, _tmpSize));
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void deleteById(long trackId) {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction opens, and the id is then bound
        // to its first parameter.
        SupportSQLiteStatement stmt = deleteStatement.acquire();
        stmt.bindLong(1, trackId);
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The affected-row count is discarded, so deleting an id that has no row changes
            // nothing and raises no error.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; otherwise it rolls
            // back. The statement is returned to deleteStatement in either case, even when the
            // delete throws.
            database.endTransaction();
            // hand the shared statement back
            deleteStatement.release(stmt);
        }
    }
}
