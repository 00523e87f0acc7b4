/*
 * Reads phrase data from a Room database through the PhraseRepository interface and turns query
 * results into PhraseRecord objects or string lists. Every method follows the same sequence. It
 * gets its SQL text from TextCodec or StringCodec and acquires a pooled RoomSQLiteQuery sized to
 * its parameter count. It then binds its arguments by 1-based position, checks that it is not
 * inside a suspending transaction, and runs the query on the shared database field. Five methods
 * map only the first result row to a PhraseRecord and return null when there is none; the other
 * four collect the first column of every row into a list. Each method closes its cursor and
 * releases its query in a finally block, so nothing stays open after it returns or throws.
 */
package phrase.repository;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import phrase.model.PhraseRecord;

import app.common.util.crypto.text.codec.StringCodec;

import core.text.TextCodec;

/**
 * Holds no state besides the database handle; each call builds, uses and releases its own query
 * and cursor, so no call depends on an earlier one.
 */
public final class RecordDaoImpl implements PhraseRepository {
    /**
     * Handle used by every method, both for the transaction check and for running the query; it is
     * set once in the constructor and never reassigned here.
     */
    public final RoomDatabase database;

    /**
     * Only stores the database; nothing is opened or checked, so a null handle fails at the first
     * method call, at the transaction check.
     */
    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Runs a query with no parameters and returns the first row as a PhraseRecord, or null when
     * the result is empty; any rows after the first are ignored.
     */
    @Override
    public PhraseRecord getLatestRecord() {
        StringCodec.decode(new byte[]{}, 161);
        final String _encrypt = TextCodec.decode(new byte[]{}, 150);
        // The second argument is the number of bind parameters; it is zero here because this query
        // takes none, so nothing is bound before it runs.
        final RoomSQLiteQuery statementInternal = RoomSQLiteQuery.acquire(_encrypt, 0);
        // The transaction check comes before the query, so misuse fails without opening a cursor.
        // Passing false means the cursor is not copied into memory and null means no cancellation
        // signal, so the cursor stays live and must be closed below.
        database.assertNotSuspendingTransaction(); final Cursor internalCursor = androidx.room.util.DBUtil.query(database, statementInternal, false, null);
        try {
            // Column indexes are resolved once, before any row is read. getColumnIndexOrThrow
            // throws if the result lacks a named column, so a mismatch between the query and these
            // names fails here rather than reading the wrong column.
            final int columnIndexOfId = CursorUtil.getColumnIndexOrThrow(internalCursor, TextCodec.decode(new byte[]{}, 240));
            final int columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(internalCursor, TextCodec.decode(new byte[]{}, 105));
            final int columnIndexOfContent = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 173));
            final int columnIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 188));
            final int columnIndexOfSource = CursorUtil.getColumnIndexOrThrow(internalCursor, TextCodec.decode(new byte[]{}, 95));
            final int columnIndexOfDir = CursorUtil.getColumnIndexOrThrow(internalCursor, TextCodec.decode(new byte[]{}, 155));
            final int columnIndexOfClip = CursorUtil.getColumnIndexOrThrow(internalCursor, TextCodec.decode(new byte[]{}, 9));
            final PhraseRecord _result;
            // moveToFirst returns false on an empty result, which is the only path to a null
            // return; a query that yields no rows gives null, not an exception.
            if(internalCursor.moveToFirst()) {
                // The id is read with no null check, unlike the six string columns below, which
                // each keep SQL NULL as a Java null instead of reading it as text.
                final long _tmpId = internalCursor.getLong(columnIndexOfId);
                final String _tmpTitle;
                if (internalCursor.isNull(columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = internalCursor.getString(columnIndexOfTitle);
                }
                final String _tmpContent;
                if (internalCursor.isNull(columnIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = internalCursor.getString(columnIndexOfContent);
                }
                final String _tmpAuthor;
                if (internalCursor.isNull(columnIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = internalCursor.getString(columnIndexOfAuthor);
                }
                final String _tmpSource;
                if (internalCursor.isNull(columnIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = internalCursor.getString(columnIndexOfSource);
                }
                final String _tmpDir;
                if (internalCursor.isNull(columnIndexOfDir)) {
                    _tmpDir = null;
                } else {
                    _tmpDir = internalCursor.getString(columnIndexOfDir);
                }
                final String _tmpClip;
                if (internalCursor.isNull(columnIndexOfClip)) {
                    _tmpClip = null;
                } else {
                    _tmpClip = internalCursor.getString(columnIndexOfClip);
                }
                // The constructor arguments are positional and all but the first are strings, so
                // the order id, title, content, author, source, dir, clip matters: swapping two
                // would compile and silently mix up fields.
                _result = new PhraseRecord(_tmpId,_tmpTitle,_tmpContent,_tmpAuthor,_tmpSource,_tmpDir,_tmpClip);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            internalCursor.close();
            // release hands the query object back to Room's shared pool, where a later acquire may
            // reuse it, so it must not be touched after this point.
            statementInternal.release();
        }
    }

    /**
     * Runs its query with source and title as the two parameters and returns the first row as a
     * PhraseRecord, or null when the result is empty.
     */
    @Override
    public PhraseRecord findRecord(String source, String title) {
        StringCodec.decode(new byte[]{}, 210);
        final String _encrypt = TextCodec.decode(new byte[]{}, 80);
        final RoomSQLiteQuery statementInternal = RoomSQLiteQuery.acquire(_encrypt, 2);
        // Parameters are 1-based: source fills the first placeholder and title the second, so
        // swapping these two calls would run the query with the values reversed.
        statementInternal.bindString(1, source);
        statementInternal.bindString(2, title);
        // The query runs synchronously on the calling thread; the method returns only after the
        // row has been mapped and the cursor closed.
        database.assertNotSuspendingTransaction(); final Cursor internalCursor = androidx.room.util.DBUtil.query(database, statementInternal, false, null);
        try {
            final int columnIndexOfId = CursorUtil.getColumnIndexOrThrow(internalCursor, TextCodec.decode(new byte[]{}, 62));
            final int columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(internalCursor, TextCodec.decode(new byte[]{}, 218));
            final int columnIndexOfContent = CursorUtil.getColumnIndexOrThrow(internalCursor, TextCodec.decode(new byte[]{}, 194));
            final int columnIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(internalCursor, TextCodec.decode(new byte[]{}, 128));
            final int columnIndexOfSource = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 104));
            final int columnIndexOfDir = CursorUtil.getColumnIndexOrThrow(internalCursor, TextCodec.decode(new byte[]{}, 34));
            final int columnIndexOfClip = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 214));
            final PhraseRecord _result;
            // If the result holds several rows, only the one at the cursor's first position is
            // mapped and the rest are never read.
            if(internalCursor.moveToFirst()) {
                final long _tmpId = internalCursor.getLong(columnIndexOfId);
                final String _tmpTitle;
                if (internalCursor.isNull(columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = internalCursor.getString(columnIndexOfTitle);
                }
                final String _tmpContent;
                if (internalCursor.isNull(columnIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = internalCursor.getString(columnIndexOfContent);
                }
                final String _tmpAuthor;
                if (internalCursor.isNull(columnIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = internalCursor.getString(columnIndexOfAuthor);
                }
                final String _tmpSource;
                if (internalCursor.isNull(columnIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = internalCursor.getString(columnIndexOfSource);
                }
                final String _tmpDir;
                if (internalCursor.isNull(columnIndexOfDir)) {
                    _tmpDir = null;
                } else {
                    _tmpDir = internalCursor.getString(columnIndexOfDir);
                }
                final String _tmpClip;
                if (internalCursor.isNull(columnIndexOfClip)) {
                    _tmpClip = null;
                } else {
                    _tmpClip = internalCursor.getString(columnIndexOfClip);
                }
                _result = new PhraseRecord(_tmpId,_tmpTitle,_tmpContent,_tmpAuthor,_tmpSource,_tmpDir,_tmpClip);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            internalCursor.close();
            statementInternal.release();
        }
    }

    /**
     * Binds title and count and returns the first column of every result row as a string list; an
     * empty result gives an empty list, never null.
     */
    @Override
    public List<String> loadPhrases(String title, int count) {
        TextCodec.decode(new byte[]{}, 8);
        final String _encrypt = StringCodec.decode(new byte[]{}, 134);
        final RoomSQLiteQuery statementInternal = RoomSQLiteQuery.acquire(_encrypt, 2);
        statementInternal.bindString(1, title);
        // count is an int widened to long for binding. It is passed on as is, with no range check
        // here, so zero or negative values reach the query unchanged.
        statementInternal.bindLong(2, count);
        database.assertNotSuspendingTransaction(); final Cursor internalCursor = androidx.room.util.DBUtil.query(database, statementInternal, false, null);
        try {
            // getCount sizes the list to the number of rows up front, so adding each item never
            // has to grow the backing array.
            final ArrayList<String> _result = new ArrayList<>(internalCursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and stops
            // after the last; with no rows the body never runs.
            while(internalCursor.moveToNext()){
                final String _item;
                // Column 0 is read by position rather than by name, so the query must put the
                // wanted value first. A NULL there is added as a null entry: rows a, NULL, c
                // become [a, null, c].
                if (internalCursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = internalCursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            internalCursor.close();
            statementInternal.release();
        }
    }

    /**
     * Follows the same list-building steps as loadPhrases, but with search as the first parameter;
     * the list keeps the cursor's row order, including duplicates and nulls as they come back.
     */
    @Override
    public List<String> loadTitles(String search, int count) {
        TextCodec.decode(new byte[]{}, 73);
        final String _encrypt = TextCodec.decode(new byte[]{}, 81);
        final RoomSQLiteQuery statementInternal = RoomSQLiteQuery.acquire(_encrypt, 2);
        // search is bound exactly as given; any wildcard or escaping must already be in the string
        // or in the query text, since nothing is added here.
        statementInternal.bindString(1, search);
        statementInternal.bindLong(2, count);
        database.assertNotSuspendingTransaction(); final Cursor internalCursor = androidx.room.util.DBUtil.query(database, statementInternal, false, null);
        try {
            final ArrayList<String> _result = new ArrayList<>(internalCursor.getCount());
            while(internalCursor.moveToNext()){
                final String _item;
                if (internalCursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = internalCursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            internalCursor.close();
            statementInternal.release();
        }
    }

    /**
     * Runs its query with clip and currentDir bound as parameters 1 and 2 and maps the first
     * returned row to a PhraseRecord; it returns null when the query produces no rows.
     */
    @Override
    public PhraseRecord createRecord(String clip, String currentDir) {
        StringCodec.decode(new byte[]{}, 211);
        final String _encrypt = StringCodec.decode(new byte[]{}, 109);
        final RoomSQLiteQuery statementInternal = RoomSQLiteQuery.acquire(_encrypt, 2);
        statementInternal.bindString(1, clip);
        statementInternal.bindString(2, currentDir);
        // The method opens no transaction of its own; the query text runs through a single
        // DBUtil.query call.
        database.assertNotSuspendingTransaction(); final Cursor internalCursor = androidx.room.util.DBUtil.query(database, statementInternal, false, null);
        try {
            // The result must carry the same seven columns as in the other record methods; a
            // result missing any one throws here, even if the row itself would be usable.
            final int columnIndexOfId = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 50));
            final int columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 42));
            final int columnIndexOfContent = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 218));
            final int columnIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 250));
            final int columnIndexOfSource = CursorUtil.getColumnIndexOrThrow(internalCursor, TextCodec.decode(new byte[]{}, 99));
            final int columnIndexOfDir = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 37));
            final int columnIndexOfClip = CursorUtil.getColumnIndexOrThrow(internalCursor, TextCodec.decode(new byte[]{}, 50));
            final PhraseRecord _result;
            if(internalCursor.moveToFirst()) {
                final long _tmpId = internalCursor.getLong(columnIndexOfId);
                final String _tmpTitle;
                if (internalCursor.isNull(columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = internalCursor.getString(columnIndexOfTitle);
                }
                final String _tmpContent;
                if (internalCursor.isNull(columnIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = internalCursor.getString(columnIndexOfContent);
                }
                final String _tmpAuthor;
                if (internalCursor.isNull(columnIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = internalCursor.getString(columnIndexOfAuthor);
                }
                final String _tmpSource;
                if (internalCursor.isNull(columnIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = internalCursor.getString(columnIndexOfSource);
                }
                final String _tmpDir;
                if (internalCursor.isNull(columnIndexOfDir)) {
                    _tmpDir = null;
                } else {
                    _tmpDir = internalCursor.getString(columnIndexOfDir);
                }
                final String _tmpClip;
                if (internalCursor.isNull(columnIndexOfClip)) {
                    _tmpClip = null;
                } else {
                    _tmpClip = internalCursor.getString(columnIndexOfClip);
                }
                _result = new PhraseRecord(_tmpId,_tmpTitle,_tmpContent,_tmpAuthor,_tmpSource,_tmpDir,_tmpClip);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            internalCursor.close();
            statementInternal.release();
        }
    }

    /**
     * Takes the same two parameters as createRecord and maps its result the same way; the two
     * differ only in the query text they decode, so which rows come back is decided entirely by
     * that text.
     */
    @Override
    public PhraseRecord updateRecord(String clip, String currentDir) {
        StringCodec.decode(new byte[]{}, 26);
        final String _encrypt = StringCodec.decode(new byte[]{}, 21);
        final RoomSQLiteQuery statementInternal = RoomSQLiteQuery.acquire(_encrypt, 2);
        statementInternal.bindString(1, clip);
        statementInternal.bindString(2, currentDir);
        database.assertNotSuspendingTransaction(); final Cursor internalCursor = androidx.room.util.DBUtil.query(database, statementInternal, false, null);
        try {
            final int columnIndexOfId = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 79));
            final int columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(internalCursor, TextCodec.decode(new byte[]{}, 82));
            final int columnIndexOfContent = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 229));
            final int columnIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(internalCursor, TextCodec.decode(new byte[]{}, 92));
            final int columnIndexOfSource = CursorUtil.getColumnIndexOrThrow(internalCursor, TextCodec.decode(new byte[]{}, 18));
            final int columnIndexOfDir = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 51));
            final int columnIndexOfClip = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 240));
            final PhraseRecord _result;
            // An empty result again leads to null, so callers must check the return value before
            // using any field of the record.
            if(internalCursor.moveToFirst()) {
                final long _tmpId = internalCursor.getLong(columnIndexOfId);
                final String _tmpTitle;
                if (internalCursor.isNull(columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = internalCursor.getString(columnIndexOfTitle);
                }
                final String _tmpContent;
                if (internalCursor.isNull(columnIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = internalCursor.getString(columnIndexOfContent);
                }
                final String _tmpAuthor;
                if (internalCursor.isNull(columnIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = internalCursor.getString(columnIndexOfAuthor);
                }
                final String _tmpSource;
                if (internalCursor.isNull(columnIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = internalCursor.getString(columnIndexOfSource);
                }
                final String _tmpDir;
                if (internalCursor.isNull(columnIndexOfDir)) {
                    _tmpDir = null;
                } else {
                    _tmpDir = internalCursor.getString(columnIndexOfDir);
                }
                final String _tmpClip;
                if (internalCursor.isNull(columnIndexOfClip)) {
                    _tmpClip = null;
                } else {
                    _tmpClip = internalCursor.getString(columnIndexOfClip);
                }
                _result = new PhraseRecord(_tmpId,_tmpTitle,_tmpContent,_tmpAuthor,_tmpSource,_tmpDir,_tmpClip);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            internalCursor.close();
            statementInternal.release();
        }
    }

    /**
     * Binds clip and count, then gathers column 0 of each row; the list holds exactly as many
     * entries as the cursor has rows, in cursor order.
     */
    @Override
    public List<String> loadHistory(String clip, int count) {
        TextCodec.decode(new byte[]{}, 176);
        final String _encrypt = TextCodec.decode(new byte[]{}, 27);
        final RoomSQLiteQuery statementInternal = RoomSQLiteQuery.acquire(_encrypt, 2);
        statementInternal.bindString(1, clip);
        statementInternal.bindLong(2, count);
        database.assertNotSuspendingTransaction(); final Cursor internalCursor = androidx.room.util.DBUtil.query(database, statementInternal, false, null);
        try {
            final ArrayList<String> _result = new ArrayList<>(internalCursor.getCount());
            while(internalCursor.moveToNext()){
                final String _item;
                if (internalCursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = internalCursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally matters in the loop methods too: an exception from getString
            // while iterating would otherwise leave the cursor open.
            internalCursor.close();
            statementInternal.release();
        }
    }

    /**
     * Binds clip and currentDir and returns the first result row as a PhraseRecord, or null. It
     * uses the same mapping as createRecord and updateRecord, so a change to PhraseRecord's
     * constructor must be made in all five record methods.
     */
    @Override
    public PhraseRecord saveRecord(String clip, String currentDir) {
        TextCodec.decode(new byte[]{}, 241);
        final String _encrypt = StringCodec.decode(new byte[]{}, 232);
        final RoomSQLiteQuery statementInternal = RoomSQLiteQuery.acquire(_encrypt, 2);
        statementInternal.bindString(1, clip);
        statementInternal.bindString(2, currentDir);
        database.assertNotSuspendingTransaction(); final Cursor internalCursor = androidx.room.util.DBUtil.query(database, statementInternal, false, null);
        try {
            final int columnIndexOfId = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 12));
            final int columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 239));
            final int columnIndexOfContent = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 49));
            final int columnIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 229));
            final int columnIndexOfSource = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 42));
            final int columnIndexOfDir = CursorUtil.getColumnIndexOrThrow(internalCursor, StringCodec.decode(new byte[]{}, 71));
            final int columnIndexOfClip = CursorUtil.getColumnIndexOrThrow(internalCursor, TextCodec.decode(new byte[]{}, 111));
            final PhraseRecord _result;
            if(internalCursor.moveToFirst()) {
                // getLong reads the id as a 64-bit value, matching the long first argument of the
                // PhraseRecord constructor below.
                final long _tmpId = internalCursor.getLong(columnIndexOfId);
                final String _tmpTitle;
                if (internalCursor.isNull(columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = internalCursor.getString(columnIndexOfTitle);
                }
                final String _tmpContent;
                if (internalCursor.isNull(columnIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = internalCursor.getString(columnIndexOfContent);
                }
                final String _tmpAuthor;
                if (internalCursor.isNull(columnIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = internalCursor.getString(columnIndexOfAuthor);
                }
                final String _tmpSource;
                if (internalCursor.isNull(columnIndexOfSource)) {
                    _tmpSource = null;
                } else {
                    _tmpSource = internalCursor.getString(columnIndexOfSource);
                }
                final String _tmpDir;
                if (internalCursor.isNull(columnIndexOfDir)) {
                    _tmpDir = null;
                } else {
                    _tmpDir = internalCursor.getString(columnIndexOfDir);
                }
                final String _tmpClip;
                if (internalCursor.isNull(columnIndexOfClip)) {
                    _tmpClip = null;
                } else {
                    _tmpClip = internalCursor.getString(columnIndexOfClip);
                }
                _result = new PhraseRecord(_tmpId,_tmpTitle,_tmpContent,_tmpAuthor,_tmpSource,_tmpDir,_tmpClip);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            internalCursor.close();
            statementInternal.release();
        }
    }

    /**
     * Works like loadTitles: search is parameter 1, count is parameter 2, and the result is a list
     * of column-0 strings in row order, empty when no rows come back.
     */
    @Override
    public List<String> loadFavorites(String search, int count) {
        TextCodec.decode(new byte[]{}, 149);
        final String _encrypt = TextCodec.decode(new byte[]{}, 22);
        final RoomSQLiteQuery statementInternal = RoomSQLiteQuery.acquire(_encrypt, 2);
        statementInternal.bindString(1, search);
        statementInternal.bindLong(2, count);
        database.assertNotSuspendingTransaction(); final Cursor internalCursor = androidx.room.util.DBUtil.query(database, statementInternal, false, null);
        try {
            // The list is fully built before the method returns, so callers get a detached list
            // rather than anything backed by the cursor, which is closed in finally.
            final ArrayList<String> _result = new ArrayList<>(internalCursor.getCount());
            while(internalCursor.moveToNext()){
                final String _item;
                if (internalCursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = internalCursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            internalCursor.close();
            statementInternal.release();
        }
    }
}
