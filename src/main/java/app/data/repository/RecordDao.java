/*
 * Reads ItemInfo rows through Room by running queries on the shared RoomDatabase and copying each
 * cursor row into a new ItemInfo. findByNames and findByIds build their SQL around one placeholder
 * per list element and bind the elements in list order, while getAll binds nothing. All three
 * methods follow the same sequence: acquire a pooled statement, bind arguments, check the
 * transaction rule, query, resolve ten column indexes by name, map every row, then close the
 * cursor and release the statement in a finally block.
 */
package app.data.repository;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.item.model.ItemInfo;
import androidx.room.RoomSQLiteQuery;

/**
 * Every method runs synchronously on the calling thread and returns a fresh list; the only state
 * kept between calls is the database reference.
 */
public final class RecordDao implements Repository {
  /**
   * Set once in the constructor and used by every query in this class, both for the transaction
   * check and as the target of DBUtil.query.
   */
  public final RoomDatabase database;

  public RecordDao(RoomDatabase database) {
    this.database = database;
  }

  /**
   * Returns one ItemInfo per row the query yields. For names [a, null, c] the builder gets three
   * placeholders, argCount is 3, and the loop binds a at index 1, NULL at index 2 and c at index
   * 3; an empty list gives zero placeholders and zero bound arguments.
   */
  @Override
  public List<ItemInfo> findByNames(List<String> names) {
    StringBuilder stringBuilder = new StringBuilder();
    // Query text that comes before the placeholder list; the placeholders are appended directly
    // after it.
    stringBuilder.append(app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},84));
    final int inputSize = names.size();
    // One bind placeholder per requested name
    androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, inputSize);
    // The rest of the SQL is appended after the placeholders and the whole builder content becomes
    // the query string, so the placeholder count in the text equals inputSize.
    final String sql = app.strings.builder.codec.BuilderDecoder.appendDecoded(new byte[]{},98, stringBuilder);
    final int argCount = inputSize + 0;
    // acquire hands out a statement from Room's shared pool sized for argCount arguments; it has
    // to be given back with release, which the finally block does.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, argCount);
    // SQLite bind indexes start at 1, so the counter starts at 1 and rises once per element,
    // keeping each bound value at the same position as its placeholder.
    int stringCount = 1;
    for (String name : names) {
      // A null element is bound as SQL NULL instead of being passed to bindString, so null entries
      // in the list still occupy their placeholder.
      if (name == null) {
        statement.bindNull(stringCount);
      } else {
        statement.bindString(stringCount, name);
      }
      stringCount++;
    }
    // Room throws here if the call happens inside a suspending transaction, where a blocking query
    // like this one is not allowed.
    database.assertNotSuspendingTransaction();
    // Runs without copying the cursor and without a cancellation signal, so the cursor stays
    // backed by the query until it is closed below.
    final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException when the result set lacks a column, so a mismatch between the SQL
      // and this mapping fails before any row is read.
      final int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},14));
      final int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},150));
      final int artistIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},210));
      final int durationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},198));
      final int sizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},148));
      final int labelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},59));
      final int uriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},201));
      final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},12));
      final int releaseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},214));
      final int yearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},122));
      // Pre-sized to the cursor's row count so the list does not have to grow while rows are
      // added.
      final List<ItemInfo> _result = new ArrayList<ItemInfo>(cursor.getCount());
      while(cursor.moveToNext()) {
        final ItemInfo _item;
        final Long _tmpKey;
        // Each column is tested with isNull before reading because getLong and getInt would give 0
        // for NULL; the boxed Long and Integer locals let NULL reach ItemInfo as null.
        if (cursor.isNull(keyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = cursor.getLong(keyIndex);
        }
        final String _tmpTitle;
        if (cursor.isNull(titleIndex)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = cursor.getString(titleIndex);
        }
        final String _tmpArtist;
        if (cursor.isNull(artistIndex)) {
          _tmpArtist = null;
        } else {
          _tmpArtist = cursor.getString(artistIndex);
        }
        final Integer _tmpDuration;
        if (cursor.isNull(durationIndex)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = cursor.getInt(durationIndex);
        }
        final Integer _tmpSize;
        if (cursor.isNull(sizeIndex)) {
          _tmpSize = null;
        } else {
          _tmpSize = cursor.getInt(sizeIndex);
        }
        final String _tmpLabel;
        if (cursor.isNull(labelIndex)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = cursor.getString(labelIndex);
        }
        final String _tmpUri;
        if (cursor.isNull(uriIndex)) {
          _tmpUri = null;
        } else {
          _tmpUri = cursor.getString(uriIndex);
        }
        // The column found through idIndex is read as text, not as a number, and ends up as the
        // eighth constructor argument.
        final String _tmpRecord;
        if (cursor.isNull(idIndex)) {
          _tmpRecord = null;
        } else {
          _tmpRecord = cursor.getString(idIndex);
        }
        final Integer _tmpRelease;
        if (cursor.isNull(releaseIndex)) {
          _tmpRelease = null;
        } else {
          _tmpRelease = cursor.getInt(releaseIndex);
        }
        final String _tmpYear;
        if (cursor.isNull(yearIndex)) {
          _tmpYear = null;
        } else {
          _tmpYear = cursor.getString(yearIndex);
        }
        // The ten locals are passed in ItemInfo constructor order, so any change to the columns or
        // locals has to keep this call in step.
        _item = new ItemInfo(_tmpKey,_tmpTitle,_tmpArtist,_tmpDuration,_tmpSize,_tmpLabel,_tmpUri,_tmpRecord,_tmpRelease,_tmpYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  /**
   * Reads every row the query returns; no arguments are bound, so the statement is acquired with a
   * count of 0.
   */
  @Override
  public List<ItemInfo> getAll() {
    final String sql = oO00ooOO.text.TextDecoder.decode(new byte[]{},199);
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},220), 0);
    // Same blocking-query rule as in findByNames applies before the cursor is opened.
    database.assertNotSuspendingTransaction();
    final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
    try {
      // The same ten columns are resolved by name against this query's result set, each lookup
      // throwing if its column is missing.
      final int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},220));
      final int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},178));
      final int artistIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},216));
      final int durationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},86));
      final int sizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},225));
      final int labelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},16));
      final int uriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},234));
      final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},180));
      final int releaseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},38));
      final int yearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},172));
      // A query with no rows leaves the loop unentered and returns an empty list, never null.
      final List<ItemInfo> _result = new ArrayList<ItemInfo>(cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while(cursor.moveToNext()) {
        final ItemInfo _item;
        final Long _tmpKey;
        if (cursor.isNull(keyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = cursor.getLong(keyIndex);
        }
        final String _tmpTitle;
        if (cursor.isNull(titleIndex)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = cursor.getString(titleIndex);
        }
        final String _tmpArtist;
        if (cursor.isNull(artistIndex)) {
          _tmpArtist = null;
        } else {
          _tmpArtist = cursor.getString(artistIndex);
        }
        final Integer _tmpDuration;
        if (cursor.isNull(durationIndex)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = cursor.getInt(durationIndex);
        }
        final Integer _tmpSize;
        if (cursor.isNull(sizeIndex)) {
          _tmpSize = null;
        } else {
          _tmpSize = cursor.getInt(sizeIndex);
        }
        final String _tmpLabel;
        if (cursor.isNull(labelIndex)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = cursor.getString(labelIndex);
        }
        final String _tmpUri;
        if (cursor.isNull(uriIndex)) {
          _tmpUri = null;
        } else {
          _tmpUri = cursor.getString(uriIndex);
        }
        final String _tmpRecord;
        if (cursor.isNull(idIndex)) {
          _tmpRecord = null;
        } else {
          _tmpRecord = cursor.getString(idIndex);
        }
        final Integer _tmpRelease;
        if (cursor.isNull(releaseIndex)) {
          _tmpRelease = null;
        } else {
          _tmpRelease = cursor.getInt(releaseIndex);
        }
        final String _tmpYear;
        if (cursor.isNull(yearIndex)) {
          _tmpYear = null;
        } else {
          _tmpYear = cursor.getString(yearIndex);
        }
        // Built with the same argument order as in findByNames, so both methods produce
        // identically shaped items.
        _item = new ItemInfo(_tmpKey,_tmpTitle,_tmpArtist,_tmpDuration,_tmpSize,_tmpLabel,_tmpUri,_tmpRecord,_tmpRelease,_tmpYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor is closed before the statement goes back to the pool, on both the normal and the
      // exception path.
      cursor.close();
      statement.release();
    }
  }

  /**
   * Same flow as findByNames but the list holds ids; for ids [x, y] two placeholders are appended
   * and x and y are bound at indexes 1 and 2.
   */
  @Override
  public List<ItemInfo> findByIds(List<String> ids) {
    StringBuilder stringBuilder = new StringBuilder();
    // Query text placed before the id placeholders.
    stringBuilder.append(app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},63));
    final int inputSize = ids.size();
    // One bind placeholder per requested id
    androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, inputSize);
    // Completes the SQL after the placeholders, giving a query with exactly inputSize parameters.
    final String sql = app.strings.builder.codec.BuilderDecoder.appendDecoded(new byte[]{},135, stringBuilder);
    final int argCount = inputSize + 0;
    // Argument count equals the number of ids, which must match the placeholders appended above.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, argCount);
    int stringCount = 1;
    // Binds in list iteration order; a null id becomes SQL NULL at its position.
    for (String id : ids) {
      if (id == null) {
        statement.bindNull(stringCount);
      } else {
        statement.bindString(stringCount, id);
      }
      stringCount++;
    }
    // Checked after binding and before any database access.
    database.assertNotSuspendingTransaction();
    final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
    try {
      // Indexes are resolved against this statement's own result set rather than shared with the
      // other methods.
      final int keyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},68));
      final int titleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},186));
      final int artistIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},112));
      final int durationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},55));
      final int sizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},229));
      final int labelIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},146));
      final int uriIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},248));
      final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},174));
      final int releaseIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},90));
      final int yearIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},76));
      // Sized from the row count to avoid resizing while rows are copied.
      final List<ItemInfo> _result = new ArrayList<ItemInfo>(cursor.getCount());
      while(cursor.moveToNext()) {
        final ItemInfo _item;
        final Long _tmpKey;
        if (cursor.isNull(keyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = cursor.getLong(keyIndex);
        }
        final String _tmpTitle;
        if (cursor.isNull(titleIndex)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = cursor.getString(titleIndex);
        }
        final String _tmpArtist;
        if (cursor.isNull(artistIndex)) {
          _tmpArtist = null;
        } else {
          _tmpArtist = cursor.getString(artistIndex);
        }
        final Integer _tmpDuration;
        if (cursor.isNull(durationIndex)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = cursor.getInt(durationIndex);
        }
        final Integer _tmpSize;
        if (cursor.isNull(sizeIndex)) {
          _tmpSize = null;
        } else {
          _tmpSize = cursor.getInt(sizeIndex);
        }
        final String _tmpLabel;
        if (cursor.isNull(labelIndex)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = cursor.getString(labelIndex);
        }
        final String _tmpUri;
        if (cursor.isNull(uriIndex)) {
          _tmpUri = null;
        } else {
          _tmpUri = cursor.getString(uriIndex);
        }
        final String _tmpRecord;
        if (cursor.isNull(idIndex)) {
          _tmpRecord = null;
        } else {
          _tmpRecord = cursor.getString(idIndex);
        }
        final Integer _tmpRelease;
        if (cursor.isNull(releaseIndex)) {
          _tmpRelease = null;
        } else {
          _tmpRelease = cursor.getInt(releaseIndex);
        }
        final String _tmpYear;
        if (cursor.isNull(yearIndex)) {
          _tmpYear = null;
        } else {
          _tmpYear = cursor.getString(yearIndex);
        }
        // Each row produces a new ItemInfo, so duplicate ids in the input only repeat items if the
        // query itself returns repeated rows.
        _item = new ItemInfo(_tmpKey,_tmpTitle,_tmpArtist,_tmpDuration,_tmpSize,_tmpLabel,_tmpUri,_tmpRecord,_tmpRelease,_tmpYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing in finally keeps the pool intact when mapping throws partway through the rows.
      cursor.close();
      statement.release();
    }
  }
}
