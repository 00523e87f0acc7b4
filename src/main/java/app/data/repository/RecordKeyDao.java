package app.data.repository;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.item.model.ItemSummary;
import oO00ooOO.O00OO0.o0OOooOo_2;

public final class RecordKeyDao implements PayloadSource {
  public final RoomDatabase database;

  public RecordKeyDao(RoomDatabase database) {
    this.database = database;
  }

  @Override
  public ItemSummary load(String recordId) {
    final String sql = oO00ooOO.text.TextDecoder.decode(new byte[]{},233);
    final o0OOooOo_2 statement = o0OOooOo_2.o00o0oo(app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},181), 1);
    statement.ooooooOo(1, recordId);
    database.o00oO0o();
    final Cursor cursor = oO00ooOO.O00OO0.oo00O00O.o00oO0o.query(database, statement, false, null);
    try {
      final int idIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},147));
      final int countIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},22));
      final int coverIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},211));
      final int yearIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},29));
      final ItemSummary _result;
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
        _result = new ItemSummary(_tmpRecord,_tmpCount,_tmpCover,_tmpOwner);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
      statement.release();
    }
  }
}
