/*
 * Room database implementation at schema version 1, with one table served through `TrackDao`.
 * `createOpenHelper` builds a `RoomOpenHelper` delegate that creates, drops and validates the
 * table and runs open callbacks. It hands that delegate as the callback to a SQLite helper made by
 * the configured factory. The DAO is created lazily under a lock, and `clearAllTables` empties
 * every user table on a background thread.
 */
package com.vellafen.gallery.datebase;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import android.database.Cursor;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.core.util.text.codec.StringDecoder;
import java.util.ArrayList;
import app.playlist.ui.dao.RecordDaoImpl;
import app.playlist.ui.dao.TrackDao;
import app.support.strings.codec.internal.TextDecoder;

public final class GalleryDataBase_Impl extends GalleryDataBase {
  public static final int ZERO;
  /**
   * Volatile so a DAO assigned inside the synchronized block in `getGalleryDao` is visible to
   * threads taking the unlocked fast path.
   */
  public volatile TrackDao galleryDao;

  static {
    ZERO = 0;
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version this helper creates and validates
    // against.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs three decoded statements in order on a newly created database.
        _db.execSQL(StringDecoder.decode(new byte[]{
        }, 165));
        _db.execSQL(StringDecoder.decode(new byte[]{
        }, 61));
        _db.execSQL(StringDecoder.decode(new byte[]{
        }, 171));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(TextDecoder.decode(new byte[]{
        }, 43));
        GalleryDataBase_Impl database = GalleryDataBase_Impl.this;
        int i = GalleryDataBase_Impl.ZERO;
        List<RoomDatabase.Callback> callbacks = database.mCallbacks;
        // Callbacks are only checked here; a null entry throws `NullPointerException`, and none is
        // invoked.
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        GalleryDataBase_Impl database = GalleryDataBase_Impl.this;
        int i = GalleryDataBase_Impl.ZERO;
        List<RoomDatabase.Callback> callbacks = database.mCallbacks;
        // Only checks that every registered callback is present.
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        GalleryDataBase_Impl database = GalleryDataBase_Impl.this;
        int i = GalleryDataBase_Impl.ZERO;
        // The database is stored and the invalidation tracker initialised before user callbacks
        // run, so a callback that queries or observes tables finds both ready.
        database.mDatabase = _db;
        GalleryDataBase_Impl.this.internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> callbacks = GalleryDataBase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            GalleryDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Five entries, one per expected column.
        final HashMap<String, TableInfo.Column> _columnsRecord = new HashMap<String, TableInfo.Column>(5);
        // Arguments are name, type, not-null, primary-key position, default and origin. This
        // column is NOT NULL and is position 1 of the primary key, while the four below are
        // nullable and outside the key.
        _columnsRecord.put(StringDecoder.decode(new byte[]{
        }, 105), new TableInfo.Column(TextDecoder.decode(new byte[]{
        }, 162), StringDecoder.decode(new byte[]{
        }, 41), true, 1, null, 1));
        _columnsRecord.put(StringDecoder.decode(new byte[]{
        }, 158), new TableInfo.Column(StringDecoder.decode(new byte[]{
        }, 179), TextDecoder.decode(new byte[]{
        }, 83), false, 0, null, 1));
        _columnsRecord.put(TextDecoder.decode(new byte[]{
        }, 166), new TableInfo.Column(StringDecoder.decode(new byte[]{
        }, 90), TextDecoder.decode(new byte[]{
        }, 233), false, 0, null, 1));
        _columnsRecord.put(TextDecoder.decode(new byte[]{
        }, 196), new TableInfo.Column(StringDecoder.decode(new byte[]{
        }, 133), StringDecoder.decode(new byte[]{
        }, 88), false, 0, null, 1));
        _columnsRecord.put(StringDecoder.decode(new byte[]{
        }, 204), new TableInfo.Column(StringDecoder.decode(new byte[]{
        }, 186), TextDecoder.decode(new byte[]{
        }, 142), false, 0, null, 1));
        // Both sets are empty, so the expected schema declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecord = new TableInfo(StringDecoder.decode(new byte[]{
        }, 233), _columnsRecord, _foreignKeysRecord, _indicesRecord);
        // Reads the table as it exists on disk so it can be compared field by field with the
        // expected definition.
        final TableInfo _existingRecord = TableInfo.read(_db, StringDecoder.decode(new byte[]{
        }, 46));
        if (! _infoRecord.equals(_existingRecord)) {
          // A false result carries the expected and found table descriptions, so the schema
          // mismatch is visible when Room refuses to use the database.
          return new RoomOpenHelper.ValidationResult(false, TextDecoder.decode(new byte[]{
          }, 202) + _infoRecord + StringDecoder.decode(new byte[]{
          }, 188) + _existingRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(new byte[]{
    }, 57), StringDecoder.decode(new byte[]{
    }, 125));
    Context context = config.context;
    // A null name is allowed and asks `SupportSQLiteOpenHelper` for an in-memory database; only
    // the context must be present.
    String name = config.name;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openHelper).build();
    // `_openHelper` is the callback, so the delegate methods above run when this helper first
    // opens the database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public TrackDao getGalleryDao() {
    // The fast path skips locking once the DAO exists.
    if (galleryDao != null) {
      return galleryDao;
    } else {
      synchronized(this) {
        // Rechecking under the lock ensures two racing callers create only one `RecordDaoImpl`.
        if(galleryDao == null) {
          galleryDao = new RecordDaoImpl(this);
        }
        return galleryDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no FTS shadow tables and no views, so the tracker watches only the
    // single decoded table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{
    }, 108));
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _foundMap = new HashMap<Class<?>, List<Class<?>>>();
    // `TrackDao` is registered with an empty list, meaning it needs no type converters.
    _foundMap.put(TrackDao.class, Collections.emptyList());
    return _foundMap;
  }

  /** Deletes the rows of every table of the database (Room's own tables aside). */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final List<String> _tables = new ArrayList<String>();
    // Lists user tables, skipping SQLite internals, `android_metadata` and `room_master_table`.
    // All names are collected and the cursor is closed before any row is deleted.
    try (Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND name NOT IN ('android_metadata', 'room_master_table')")) {
      while (_cursor.moveToNext()) {
        _tables.add(_cursor.getString(0));
      }
    }
    for (String _table : _tables) {
      // Doubling each backtick keeps a name that contains one inside the quoted identifier. Each
      // table is cleared in its own statement, not within one transaction.
      _db.execSQL("DELETE FROM `" + _table.replace("`", "``") + "`");
    }
  }
}
