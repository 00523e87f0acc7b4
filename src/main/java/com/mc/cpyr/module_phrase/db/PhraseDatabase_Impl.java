/*
 * Room database implementation for the phrase store. createOpenHelper wraps a RoomOpenHelper
 * delegate that runs the schema SQL on first creation, runs the drop SQL when Room rebuilds
 * destructively, and on open checks one table and four views against the expected shape.
 * createInvalidationTracker tells Room which table each view reads, so observers of a view hear
 * about writes to that table. The repository is built lazily once and shared, and clearAllTables
 * deletes rows from each user table off the main thread.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import shared.strings.StringDecoder;
import android.database.Cursor;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import phrase.repository.PhraseRepository;
import phrase.repository.RecordDaoImpl;
import app.util.text.codec.core.TextDecoder;

/**
 * 短语词库数据库实现类
 *
 */
@SuppressWarnings({"unchecked", "deprecation"}) // 忽略未检查的类型转换和已过时 API 的警告
public final class PhraseDatabase_Impl extends PhraseDatabase {
    // Volatile because phraseDao() reads this field without a lock on its fast path; volatile
    // makes the instance written inside the synchronized block visible to other threads.
    public volatile PhraseRepository phraseDao; // 短语记录数据库访问对象
    // Start index for the callback loops in the delegate.
    public static final int DEFAULT_INDEX = 0;

    /**
     * 创建数据库的开放助手
     *
     * @param config 数据库配置
     * @return 数据库的开放助手
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) declares schema version 1, which Room compares with the stored version to
        // decide whether to migrate. The two strings after the delegate are the identity hash and
        // legacy hash that Room checks against the master table on open.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Eleven decoded statements run in this order on a new database; execSQL throws on
                // any SQL error, which aborts creation.
                _db.execSQL(StringDecoder.decode(new byte[]{}, 45));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 111));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 203));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 232));
                _db.execSQL(TextDecoder.decode(new byte[]{}, 117));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 188));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 79));
                _db.execSQL(TextDecoder.decode(new byte[]{}, 218));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 123));
                _db.execSQL(TextDecoder.decode(new byte[]{}, 46));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 71));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Five decoded statements run here when Room drops the schema, for example on a
                // destructive migration.
                _db.execSQL(TextDecoder.decode(new byte[]{}, 36));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 195));
                _db.execSQL(TextDecoder.decode(new byte[]{}, 189));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 87));
                _db.execSQL(TextDecoder.decode(new byte[]{}, 82));
                int i = DEFAULT_INDEX;
                // This loop only null-checks each registered callback, so a null entry throws
                // NullPointerException; no callback method is called here.
                if (mCallbacks != null) {
                    int j = DEFAULT_INDEX;
                    final int size = mCallbacks.size();
                    while (j < size) {
                        Objects.requireNonNull(mCallbacks.get(j));
                        j++;
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Same null-check loop as in dropAllTables; no callback's onCreate is called from
                // this method.
                int i = DEFAULT_INDEX;
                if (mCallbacks != null) {
                    int j = DEFAULT_INDEX;
                    final int size = mCallbacks.size();
                    while (j < size) {
                        Objects.requireNonNull(mCallbacks.get(j));
                        j++;
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                int i = DEFAULT_INDEX;
                // The database is stored and the invalidation tracker initialised before the
                // callbacks run, so callbacks that query or observe see a ready instance.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    int j = DEFAULT_INDEX;
                    final int size = mCallbacks.size();
                    while (j < size) {
                        // Each callback's onOpen is called in registration order.
                        mCallbacks.get(j).onOpen(db);
                        j++;
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room's helper drops the sync triggers of FTS tables before migration steps run;
                // they are recreated when tracking is set up again.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing to restore after migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected columns of the one checked table, sized for its seven entries. Column
                // arguments are name, type, not-null flag, primary key position (0 means not part
                // of the key), default value and creation source.
                final HashMap<String, TableInfo.Column> _columnsCountdownSegment = new HashMap<String, TableInfo.Column>(7);
                // The only column with primary key position 1; like the next five, it is not-null.
                _columnsCountdownSegment.put(StringDecoder.decode(new byte[]{}, 147), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 198), TextDecoder.decode(new byte[]{}, 219), true, 1, null, 1));
                _columnsCountdownSegment.put(TextDecoder.decode(new byte[]{}, 74), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 205), TextDecoder.decode(new byte[]{}, 82), true, 0, null, 1));
                _columnsCountdownSegment.put(TextDecoder.decode(new byte[]{}, 95), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 116), StringDecoder.decode(new byte[]{}, 150), true, 0, null, 1));
                _columnsCountdownSegment.put(TextDecoder.decode(new byte[]{}, 198), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 161), TextDecoder.decode(new byte[]{}, 194), true, 0, null, 1));
                _columnsCountdownSegment.put(StringDecoder.decode(new byte[]{}, 220), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 161), StringDecoder.decode(new byte[]{}, 243), true, 0, null, 1));
                _columnsCountdownSegment.put(StringDecoder.decode(new byte[]{}, 241), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 239), TextDecoder.decode(new byte[]{}, 77), true, 0, null, 1));
                // The only column declared nullable; a not-null column in the real table would
                // fail the comparison.
                _columnsCountdownSegment.put(StringDecoder.decode(new byte[]{}, 25), new TableInfo.Column(TextDecoder.decode(new byte[]{}, 236), StringDecoder.decode(new byte[]{}, 163), false, 0, null, 1));
                // No foreign keys are expected, so any foreign key in the real table makes the
                // check fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCountdownSegment = new HashSet<TableInfo.ForeignKey>(0);
                // Four non-unique indices are expected; names and column lists must match exactly.
                final HashSet<TableInfo.Index> _indicesCountdownSegment = new HashSet<TableInfo.Index>(4);
                _indicesCountdownSegment.add(new TableInfo.Index(TextDecoder.decode(new byte[]{}, 56), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 42))));
                _indicesCountdownSegment.add(new TableInfo.Index(TextDecoder.decode(new byte[]{}, 48), false, Arrays.asList(new String[]{})));
                _indicesCountdownSegment.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 223), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 250))));
                _indicesCountdownSegment.add(new TableInfo.Index(StringDecoder.decode(new byte[]{}, 153), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 232))));
                final TableInfo _infoCountdownSegment = new TableInfo(StringDecoder.decode(new byte[]{}, 27), _columnsCountdownSegment, _foreignKeysCountdownSegment, _indicesCountdownSegment);
                // TableInfo.read loads the real table's columns, foreign keys and indices, and
                // equals compares all three with the expected set.
                final TableInfo _existingCountdownSegment = TableInfo.read(db, StringDecoder.decode(new byte[]{}, 108));
                if (!_infoCountdownSegment.equals(_existingCountdownSegment)) {
                    // The message joins the expected and found descriptions; an invalid result
                    // makes Room fail the open with it.
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 103) + _infoCountdownSegment + StringDecoder.decode(new byte[]{}, 22) + _existingCountdownSegment);
                }
                // 逐一比对期望的结构与数据库中读取到的结构
                final ViewInfo _infoViewInfo = new ViewInfo(StringDecoder.decode(new byte[]{}, 42), TextDecoder.decode(new byte[]{}, 215));
                // Each view is compared by name and SQL text, and the first mismatch returns
                // straight away, so later views are not checked.
                final ViewInfo _existingViewInfo = ViewInfo.read(db, StringDecoder.decode(new byte[]{}, 239));
                if (!_infoViewInfo.equals(_existingViewInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 213) + _infoViewInfo + TextDecoder.decode(new byte[]{}, 104) + _existingViewInfo);
                }
                final ViewInfo _infoViewInfo_1 = new ViewInfo(TextDecoder.decode(new byte[]{}, 109), TextDecoder.decode(new byte[]{}, 39));
                final ViewInfo _existingViewInfo_1 = ViewInfo.read(db, TextDecoder.decode(new byte[]{}, 245));
                if (!_infoViewInfo_1.equals(_existingViewInfo_1)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 251) + _infoViewInfo_1 + StringDecoder.decode(new byte[]{}, 37) + _existingViewInfo_1);
                }
                final ViewInfo _infoViewInfo_2 = new ViewInfo(TextDecoder.decode(new byte[]{}, 246), StringDecoder.decode(new byte[]{}, 151));
                final ViewInfo _existingViewInfo_2 = ViewInfo.read(db, TextDecoder.decode(new byte[]{}, 164));
                if (!_infoViewInfo_2.equals(_existingViewInfo_2)) {
                    return new RoomOpenHelper.ValidationResult(false, TextDecoder.decode(new byte[]{}, 108) + _infoViewInfo_2 + StringDecoder.decode(new byte[]{}, 229) + _existingViewInfo_2);
                }
                final ViewInfo _infoViewInfo_3 = new ViewInfo(TextDecoder.decode(new byte[]{}, 233), StringDecoder.decode(new byte[]{}, 41));
                final ViewInfo _existingViewInfo_3 = ViewInfo.read(db, TextDecoder.decode(new byte[]{}, 128));
                if (!_infoViewInfo_3.equals(_existingViewInfo_3)) {
                    return new RoomOpenHelper.ValidationResult(false, TextDecoder.decode(new byte[]{}, 82) + _infoViewInfo_3 + TextDecoder.decode(new byte[]{}, 102) + _existingViewInfo_3);
                }
                // 校验成功
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decode(new byte[]{}, 138), StringDecoder.decode(new byte[]{}, 195));
        // The context and name come from the builder's configuration and are passed to the SQLite
        // helper.
        final Context context = config.context;
        final String name = config.name;
        // The SQLite helper configuration cannot be built without a context, so this fails early
        // with a clear message.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // RoomOpenHelper is the callback, so create, open, upgrade and downgrade events from
        // SQLite are routed into the delegate above.
        final SupportSQLiteOpenHelper.Configuration sqlHelperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build();
        // The configured factory chooses the concrete SQLite helper; this method only wires it to
        // Room.
        final SupportSQLiteOpenHelper sqlHelper = config.sqliteOpenHelperFactory.create(sqlHelperConfiguration);
        return sqlHelper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables are mapped.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Four views, each mapped to the single table it reads, so a write to that table
        // invalidates queries on the view.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
        final HashSet<String> _set = new HashSet<String>(1);
        _set.add(StringDecoder.decode(new byte[]{}, 160));
        _viewTables.put(TextDecoder.decode(new byte[]{}, 186), _set);
        final HashSet<String> _set_1 = new HashSet<String>(1);
        _set_1.add(StringDecoder.decode(new byte[]{}, 174));
        _viewTables.put(StringDecoder.decode(new byte[]{}, 254), _set_1);
        final HashSet<String> _set_2 = new HashSet<String>(1);
        _set_2.add(StringDecoder.decode(new byte[]{}, 236));
        _viewTables.put(StringDecoder.decode(new byte[]{}, 21), _set_2);
        final HashSet<String> _set_3 = new HashSet<String>(1);
        _set_3.add(StringDecoder.decode(new byte[]{}, 41));
        _viewTables.put(StringDecoder.decode(new byte[]{}, 82), _set_3);
        // The decoded name is the table tracked directly; view names resolve through the map
        // above.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 241));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // PhraseRepository requires no type converters, so Room checks none for it.
        _typeConvertersMap.put(PhraseRepository.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public PhraseRepository phraseDao() {
        // Fast path: once built, the repository is returned without taking the lock.
        if (phraseDao != null) {
            return phraseDao;
        } else {
            synchronized (this) {
                // Checked again under the lock so that two threads that both saw null create only
                // one RecordDaoImpl.
                if (phraseDao == null) {
                    phraseDao = new RecordDaoImpl(this);
                }
                return phraseDao;
            }
        }
    }

    /** Deletes the rows of every table of the database (Room's own tables aside). */
    @Override
    public void clearAllTables() {
        // Room throws if this runs on the main thread, since deleting rows blocks.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        final List<String> _tables = new ArrayList<String>();
        // Lists user tables, leaving out SQLite internals, Android's locale table and Room's
        // master table, so identity data survives.
        try (Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND name NOT IN ('android_metadata', 'room_master_table')")) {
            while (_cursor.moveToNext()) {
                _tables.add(_cursor.getString(0));
            }
        }
        // Names are gathered and the cursor closed before any DELETE runs, so the deletes do not
        // execute while the master-table query is still open.
        for (String _table : _tables) {
            // Backticks in a name are doubled to quote it; a table named a`b becomes DELETE FROM
            // `a``b`.
            _db.execSQL("DELETE FROM `" + _table.replace("`", "``") + "`");
        }
    }
}
