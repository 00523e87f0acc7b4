package app.data.repository;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.item.model.ItemInfo;
import oO00ooOO.O00OO0.o0OOooOo_2;

public final class RecordDao implements Repository {
  public final RoomDatabase database;

  public RecordDao(RoomDatabase database) {
    this.database = database;
  }

  @Override
  public List<ItemInfo> findByNames(List<String> names) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},84));
    final int inputSize = names.size();
    // One bind placeholder per requested name
    oO00ooOO.O00OO0.oo00O00O.ooO0O0O.o0000(stringBuilder, inputSize);
    final String sql = app.strings.builder.codec.BuilderDecoder.appendDecoded(new byte[]{},98, stringBuilder);
    final int argCount = inputSize + 0;
    final o0OOooOo_2 statement = o0OOooOo_2.o00o0oo(sql, argCount);
    int stringCount = 1;
    for (String name : names) {
      if (name == null) {
        statement.o0Oo0oo0(stringCount);
      } else {
        statement.ooooooOo(stringCount, name);
      }
      stringCount++;
    }
    database.o00oO0o();
    final Cursor cursor = oO00ooOO.O00OO0.oo00O00O.o00oO0o.query(database, statement, false, null);
    try {
      final int keyIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},14));
      final int titleIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},150));
      final int artistIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},210));
      final int durationIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},198));
      final int sizeIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},148));
      final int labelIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},59));
      final int uriIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},201));
      final int idIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},12));
      final int releaseIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},214));
      final int yearIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},122));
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
        _item = new ItemInfo(_tmpKey,_tmpTitle,_tmpArtist,_tmpDuration,_tmpSize,_tmpLabel,_tmpUri,_tmpRecord,_tmpRelease,_tmpYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public List<ItemInfo> getAll() {
    final String sql = oO00ooOO.text.TextDecoder.decode(new byte[]{},199);
    final o0OOooOo_2 statement = o0OOooOo_2.o00o0oo(app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},220), 0);
    database.o00oO0o();
    final Cursor cursor = oO00ooOO.O00OO0.oo00O00O.o00oO0o.query(database, statement, false, null);
    try {
      final int keyIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},220));
      final int titleIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},178));
      final int artistIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},216));
      final int durationIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},86));
      final int sizeIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},225));
      final int labelIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},16));
      final int uriIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},234));
      final int idIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},180));
      final int releaseIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},38));
      final int yearIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},172));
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
        _item = new ItemInfo(_tmpKey,_tmpTitle,_tmpArtist,_tmpDuration,_tmpSize,_tmpLabel,_tmpUri,_tmpRecord,_tmpRelease,_tmpYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  @Override
  public List<ItemInfo> findByIds(List<String> ids) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},63));
    final int inputSize = ids.size();
    // One bind placeholder per requested id
    oO00ooOO.O00OO0.oo00O00O.ooO0O0O.o0000(stringBuilder, inputSize);
    final String sql = app.strings.builder.codec.BuilderDecoder.appendDecoded(new byte[]{},135, stringBuilder);
    final int argCount = inputSize + 0;
    final o0OOooOo_2 statement = o0OOooOo_2.o00o0oo(sql, argCount);
    int stringCount = 1;
    for (String id : ids) {
      if (id == null) {
        statement.o0Oo0oo0(stringCount);
      } else {
        statement.ooooooOo(stringCount, id);
      }
      stringCount++;
    }
    database.o00oO0o();
    final Cursor cursor = oO00ooOO.O00OO0.oo00O00O.o00oO0o.query(database, statement, false, null);
    try {
      final int keyIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},68));
      final int titleIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},186));
      final int artistIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},112));
      final int durationIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},55));
      final int sizeIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},229));
      final int labelIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},146));
      final int uriIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},248));
      final int idIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},174));
      final int releaseIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,app.strings.direct.codec.core.StringDecoder.decode(new byte[]{},90));
      final int yearIndex = ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O.ooOo0Oo(cursor,oO00ooOO.text.TextDecoder.decode(new byte[]{},76));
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
        _item = new ItemInfo(_tmpKey,_tmpTitle,_tmpArtist,_tmpDuration,_tmpSize,_tmpLabel,_tmpUri,_tmpRecord,_tmpRelease,_tmpYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      statement.release();
    }
  }
}
