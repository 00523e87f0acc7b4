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

import oO00ooOO.O00OO0.oO0O0ooo_2;
import oO00ooOO.O00OO0.oO0o0O_2;
import oO00ooOO.O00OO0.oo00O00O.o0Oo0;
import oO00ooOO.O00OO0.ooOO00oO_2;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
  public static final int defaultValue;

  public volatile RecordDao sceneDao;

  static {
    defaultValue = 0;
  }

  @Override
  public oO00ooOO.o00OO0OO.o0000.ooO0O0O o0Oo0(oO0o0O_2 loadResult) {
    final oO0O0ooo_2 _openCallback = new oO0O0ooo_2(loadResult, new oO0O0ooo_2.o0000(2) {
      @Override
      public void o0000(oO00ooOO.o00OO0OO.o0000.o00oO0o _db) {
        _db.oO0o0O(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},65));
        _db.oO0o0O(StringDecoder.decode(new byte[]{},254));
        _db.oO0o0O(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},128));
      }

      @Override
      public void o00oO0o(oO00ooOO.o00OO0OO.o0000.o00oO0o _db) {
        _db.oO0o0O(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},251));
        int defaultValue = ScenesBatteryDatabase_Impl.defaultValue;
        // The callbacks have nothing to do here; each one is only checked for null.
        if (ScenesBatteryDatabase_Impl.this.ooOOoOo0_3 != null) {
          for (int _i = 0, _size = ScenesBatteryDatabase_Impl.this.ooOOoOo0_3.size(); _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.ooOOoOo0_3.get(_i));
          }
        }
      }

      @Override
      public void ooO0O0O(oO00ooOO.o00OO0OO.o0000.o00oO0o _db) {
        int defaultValue = ScenesBatteryDatabase_Impl.defaultValue;
        // The callbacks have nothing to do here; each one is only checked for null.
        if (ScenesBatteryDatabase_Impl.this.ooOOoOo0_3 != null) {
          for (int _i = 0, _size = ScenesBatteryDatabase_Impl.this.ooOOoOo0_3.size(); _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.ooOOoOo0_3.get(_i));
          }
        }
      }

      @Override
      public void o0Oo0(oO00ooOO.o00OO0OO.o0000.o00oO0o _db) {
        int defaultValue = ScenesBatteryDatabase_Impl.defaultValue;
        ScenesBatteryDatabase_Impl.this.o0000_4 = _db;
        ScenesBatteryDatabase_Impl.this.ooO00oO(_db);
        if (ScenesBatteryDatabase_Impl.this.ooOOoOo0_3 != null) {
          for (int _i = 0, _size = ScenesBatteryDatabase_Impl.this.ooOOoOo0_3.size(); _i < _size; _i++) {
            ScenesBatteryDatabase_Impl.this.ooOOoOo0_3.get(_i).o0000(_db);
          }
        }
      }

      @Override
      public void o000o00o(oO00ooOO.o00OO0OO.o0000.o00oO0o _db) {
        oO00ooOO.O00OO0.oo00O00O.o00oO0o.o0000(_db);
      }

      @Override
      public void o000Oo00(oO00ooOO.o00OO0OO.o0000.o00oO0o _db) {
      }

      @Override
      public oO0O0ooo_2.o00oO0o o00o0oo(oO00ooOO.o00OO0OO.o0000.o00oO0o _db) {
        final HashMap<String, o0Oo0.o0000> _columnsScenesBatteryBean = new HashMap<String, o0Oo0.o0000>(3);
        _columnsScenesBatteryBean.put(StringDecoder.decode(new byte[]{},201), new o0Oo0.o0000(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},52), oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},135), false, 1, null, 1));
        _columnsScenesBatteryBean.put(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},160), new o0Oo0.o0000(StringDecoder.decode(new byte[]{},143), StringDecoder.decode(new byte[]{},182), true, 0, null, 1));
        _columnsScenesBatteryBean.put(StringDecoder.decode(new byte[]{},97), new o0Oo0.o0000(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},82), oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},88), true, 0, null, 1));
        final HashSet<o0Oo0.o00oO0o> _foreignKeysScenesBatteryBean = new HashSet<o0Oo0.o00oO0o>(0);
        final HashSet<o0Oo0.o0Oo0_2> _indicesScenesBatteryBean = new HashSet<o0Oo0.o0Oo0_2>(0);
        final o0Oo0 _infoScenesBatteryBean = new o0Oo0(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},101), _columnsScenesBatteryBean, _foreignKeysScenesBatteryBean, _indicesScenesBatteryBean);
        final o0Oo0 _existingScenesBatteryBean = o0Oo0.o0000(_db, StringDecoder.decode(new byte[]{},7));
        if (!_infoScenesBatteryBean.equals(_existingScenesBatteryBean)) {
          return new oO0O0ooo_2.o00oO0o(false, StringDecoder.decode(new byte[]{},73) + _infoScenesBatteryBean + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},143) + _existingScenesBatteryBean);
        }
        return new oO0O0ooo_2.o00oO0o(true, null);
      }
    }, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},220), oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},40));
    final Context _context = loadResult.o00oO0o;
    final String _name = loadResult.ooO0O0O;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final oO00ooOO.o00OO0OO.o0000.ooO0O0O.o00oO0o _sqliteConfig = new oO00ooOO.o00OO0OO.o0000.ooO0O0O.o00oO0o(_context, _name, _openCallback, false);
    final oO00ooOO.o00OO0OO.o0000.ooO0O0O _helper = loadResult.o0000.o0000(_sqliteConfig);
    return _helper;
  }

  @Override
  public ooOO00oO_2 ooO0O0O() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new ooOO00oO_2(this, _shadowTablesMap, _viewTables, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},187));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> o000Oo00() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public RecordDao batteryDao() {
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
