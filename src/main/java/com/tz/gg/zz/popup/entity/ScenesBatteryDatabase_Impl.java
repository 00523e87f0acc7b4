/*
 * Implements a Room database with a single table. createOpenHelper builds a RoomOpenHelper whose
 * delegate creates, drops, opens and validates that table. The delegate's onOpen stores the
 * database handle and starts the invalidation tracker before it calls any registered callbacks.
 * batteryDao hands out one PageDaoImpl per database instance, created on first use. clearAllTables
 * deletes rows from all user tables and must not run on the main thread.
 */
package com.tz.gg.zz.popup.entity;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.core.util.text.codec.StringDecoder;
import app.data.page.dao.RecordDao;
import app.data.page.dao.PageDaoImpl;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.util.TableInfo;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import android.database.Cursor;
import java.util.ArrayList;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
  public static final int defaultValue;

  /**
   * Volatile so that the unlocked read in batteryDao sees a fully built DAO once another thread
   * has published it.
   */
  public volatile RecordDao sceneDao;

  static {
    defaultValue = 0;
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration loadResult) {
    // Schema version 2 goes to the delegate. The two strings after the delegate are the identity
    // hashes that RoomOpenHelper compares with the hash stored in the database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(loadResult, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs three statements in this order when the database file is first created.
        _db.execSQL(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},65));
        _db.execSQL(StringDecoder.decode(new byte[]{},254));
        _db.execSQL(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},128));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},251));
        int defaultValue = ScenesBatteryDatabase_Impl.defaultValue;
        // The callbacks have nothing to do here; each one is only checked for null.
        if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        int defaultValue = ScenesBatteryDatabase_Impl.defaultValue;
        // The callbacks have nothing to do here; each one is only checked for null.
        if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        int defaultValue = ScenesBatteryDatabase_Impl.defaultValue;
        // The handle must be stored before internalInitInvalidationTracker runs, so the tracker
        // and callbacks see an initialized database.
        ScenesBatteryDatabase_Impl.this.mDatabase = _db;
        ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before any migration changes the schema.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected table as three columns. Only the first has primary-key position 1
        // and allows null; the other two are NOT NULL and not part of the key.
        final HashMap<String, TableInfo.Column> _columnsScenesBatteryBean = new HashMap<String, TableInfo.Column>(3);
        _columnsScenesBatteryBean.put(StringDecoder.decode(new byte[]{},201), new TableInfo.Column(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},52), oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},135), false, 1, null, 1));
        _columnsScenesBatteryBean.put(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},160), new TableInfo.Column(StringDecoder.decode(new byte[]{},143), StringDecoder.decode(new byte[]{},182), true, 0, null, 1));
        _columnsScenesBatteryBean.put(StringDecoder.decode(new byte[]{},97), new TableInfo.Column(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},82), oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},88), true, 0, null, 1));
        // The expected table has no foreign keys and no indices, so an existing table that has any
        // of them fails the comparison below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysScenesBatteryBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScenesBatteryBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScenesBatteryBean = new TableInfo(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},101), _columnsScenesBatteryBean, _foreignKeysScenesBatteryBean, _indicesScenesBatteryBean);
        final TableInfo _existingScenesBatteryBean = TableInfo.read(_db, StringDecoder.decode(new byte[]{},7));
        // A difference in any column, key or index yields an invalid result. Its message joins the
        // expected description and the description found in the database, and RoomOpenHelper then
        // refuses to open the database.
        if (!_infoScenesBatteryBean.equals(_existingScenesBatteryBean)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{},73) + _infoScenesBatteryBean + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},143) + _existingScenesBatteryBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},220), oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},40));
    final Context _context = loadResult.context;
    final String _name = loadResult.name;
    // The context is required by the SQLite helper builder. The name may be null, which the
    // support library treats as an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = loadResult.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views, so the tracker watches
    // only the one table named here.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},187));
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // RecordDao is registered with an empty list, so Room checks no type converters for it.
    _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /** Deletes the rows of every table of the database (Room's own tables aside). */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final List<String> _tables = new ArrayList<String>();
    // Lists the user tables by excluding SQLite's internal tables, android_metadata and Room's
    // master table. All names are read before any deletion, and the cursor is closed first.
    try (Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND name NOT IN ('android_metadata', 'room_master_table')")) {
      while (_cursor.moveToNext()) {
        _tables.add(_cursor.getString(0));
      }
    }
    for (String _table : _tables) {
      // Doubling backticks escapes the quoted identifier. For example, a table named a`b becomes
      // `a``b`.
      _db.execSQL("DELETE FROM `" + _table.replace("`", "``") + "`");
    }
  }

  @Override
  public RecordDao batteryDao() {
    // Double-checked locking: the common path returns the cached DAO without taking the lock. The
    // check inside the lock stops two threads from each creating one.
    if (sceneDao != null) {
      return sceneDao;
    } else {
      synchronized(this) {
        if(sceneDao == null) {
          sceneDao = new PageDaoImpl(this);
        }
        return sceneDao;
      }
    }
  }
}
