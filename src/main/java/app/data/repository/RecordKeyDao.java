/*
 * Loads at most one ItemSummary for a record id through Room: the id is bound as the only query
 * argument, the query runs on the shared database, and only the first returned row is mapped. Four
 * columns are resolved by name and copied into the ItemSummary constructor with SQL NULL kept as
 * null; when no row matches, load returns null instead of throwing.
 */
package app.data.repository;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.item.model.ItemSummary;
import androidx.room.RoomSQLiteQuery;

public final class RecordKeyDao implements PayloadSource {
  public final RoomDatabase database;

  public RecordKeyDao(RoomDatabase database) {
    this.database = database;
  }

  /**
   * Callers must handle a null result, which means the query matched no rows; any rows after the
   * first are ignored.
   */
  @Override
  public ItemSummary load(String recordId) {
    final String sql = oO00ooOO.text.TextDecoder.decode(new byte[]{},233);
    // Pooled statement with room for exactly one argument, matching the single bindString at index
    // 1.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},181), 1);
    statement.bindString(1, recordId);
    database.assertNotSuspendingTransaction();
    final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
    try {
      final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},147));
      final int countIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},22));
      final int coverIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},211));
      final int yearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},29));
      final ItemSummary _result;
      // moveToFirst returns false on an empty result, which selects the null branch below.
      if(cursor.moveToFirst()) {
        final Long _tmpRecord;
        if (cursor.isNull(idIndex)) {
          _tmpRecord = null;
        } else {
          _tmpRecord = cursor.getLong(idIndex);
        }
        final Integer _tmpCount;
        if (cursor.isNull(countIndex)) {
          _tmpCount = null;
        } else {
          _tmpCount = cursor.getInt(countIndex);
        }
        final String _tmpCover;
        if (cursor.isNull(coverIndex)) {
          _tmpCover = null;
        } else {
          _tmpCover = cursor.getString(coverIndex);
        }
        final String _tmpOwner;
        if (cursor.isNull(yearIndex)) {
          _tmpOwner = null;
        } else {
          _tmpOwner = cursor.getString(yearIndex);
        }
        // Constructor order is record, count, cover, owner; the owner value comes from the column
        // resolved as yearIndex.
        _result = new ItemSummary(_tmpRecord,_tmpCount,_tmpCover,_tmpOwner);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both return paths and on exceptions, so the cursor is closed and the statement
      // returned to the pool.
      cursor.close();
      statement.release();
    }
  }
}
