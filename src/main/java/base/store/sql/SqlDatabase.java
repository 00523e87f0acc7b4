/*
 * Wraps a SupportSQLiteOpenHelper so callers can query, update and insert without fetching the
 * database themselves. Each call asks the helper for a readable or writable database anew, so the
 * first call may open or create it.
 */
package base.store.sql;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** A database over an open helper: queries with bound arguments, updates and inserts with a conflict rule. */
public class SqlDatabase {
    public final SupportSQLiteOpenHelper openHelper;

    public SqlDatabase(SupportSQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public Cursor query(String sql, Object... args) {
        return openHelper.getReadableDatabase().query(sql, args);
    }

    /**
     * Returns the number of rows changed. conflictAlgorithm takes one of SQLiteDatabase's
     * CONFLICT_ constants.
     */
    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs) {
        return openHelper.getWritableDatabase().update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }

    /**
     * Returns the new row's id.
     */
    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        return openHelper.getWritableDatabase().insert(table, conflictAlgorithm, values);
    }
}
