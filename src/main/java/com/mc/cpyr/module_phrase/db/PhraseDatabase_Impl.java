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
import shared.database.BackPressListener;
import shared.database.LoadResult;
import shared.database.OpenHelper;
import shared.database.schema.AdManagerHolder;
import shared.database.schema.CountdownDialog;
import shared.database.schema.CountdownHost;
import shared.sqlite.support.SupportDatabase;
import shared.sqlite.support.SupportOpenHelper;
import phrase.repository.PhraseRepository;
import phrase.repository.RecordDaoImpl;
import app.util.text.codec.core.TextDecoder;

/**
 * 短语词库数据库实现类
 *
 */
@SuppressWarnings({"unchecked", "deprecation"}) // 忽略未检查的类型转换和已过时 API 的警告
public final class PhraseDatabase_Impl extends PhraseDatabase {
    public volatile PhraseRepository phraseDao; // 短语记录数据库访问对象
    public static final int DEFAULT_INDEX = 0;

    /**
     * 创建数据库的开放助手
     *
     * @param config 数据库配置
     * @return 数据库的开放助手
     */
    @Override
    public SupportOpenHelper createOpenHelper(LoadResult config) {
        OpenHelper openHelper = new OpenHelper(config, new OpenHelper.Callback(1) {
            @Override
            public void createAllTables(SupportDatabase _db) {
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
            public void dropAllTables(SupportDatabase _db) {
                _db.execSQL(TextDecoder.decode(new byte[]{}, 36));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 195));
                _db.execSQL(TextDecoder.decode(new byte[]{}, 189));
                _db.execSQL(StringDecoder.decode(new byte[]{}, 87));
                _db.execSQL(TextDecoder.decode(new byte[]{}, 82));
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
            public void onCreate(SupportDatabase db) {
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
            public void onOpen(SupportDatabase db) {
                int i = DEFAULT_INDEX;
                mDatabase = db;
                internalInitRoom(db);
                if (mCallbacks != null) {
                    int j = DEFAULT_INDEX;
                    final int size = mCallbacks.size();
                    while (j < size) {
                        mCallbacks.get(j).onOpen(db);
                        j++;
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportDatabase db) {
                CountdownDialog.dropAll(db);
            }

            @Override
            public void onPostMigrate(SupportDatabase db) {
            }

            @Override
            public OpenHelper.ValidationResult onValidateSchema(SupportDatabase db) {
                final HashMap<String, CountdownHost.Column> _columnsCountdownSegment = new HashMap<String, CountdownHost.Column>(7);
                _columnsCountdownSegment.put(StringDecoder.decode(new byte[]{}, 147), new CountdownHost.Column(StringDecoder.decode(new byte[]{}, 198), TextDecoder.decode(new byte[]{}, 219), true, 1, null, 1));
                _columnsCountdownSegment.put(TextDecoder.decode(new byte[]{}, 74), new CountdownHost.Column(TextDecoder.decode(new byte[]{}, 205), TextDecoder.decode(new byte[]{}, 82), true, 0, null, 1));
                _columnsCountdownSegment.put(TextDecoder.decode(new byte[]{}, 95), new CountdownHost.Column(StringDecoder.decode(new byte[]{}, 116), StringDecoder.decode(new byte[]{}, 150), true, 0, null, 1));
                _columnsCountdownSegment.put(TextDecoder.decode(new byte[]{}, 198), new CountdownHost.Column(StringDecoder.decode(new byte[]{}, 161), TextDecoder.decode(new byte[]{}, 194), true, 0, null, 1));
                _columnsCountdownSegment.put(StringDecoder.decode(new byte[]{}, 220), new CountdownHost.Column(TextDecoder.decode(new byte[]{}, 161), StringDecoder.decode(new byte[]{}, 243), true, 0, null, 1));
                _columnsCountdownSegment.put(StringDecoder.decode(new byte[]{}, 241), new CountdownHost.Column(TextDecoder.decode(new byte[]{}, 239), TextDecoder.decode(new byte[]{}, 77), true, 0, null, 1));
                _columnsCountdownSegment.put(StringDecoder.decode(new byte[]{}, 25), new CountdownHost.Column(TextDecoder.decode(new byte[]{}, 236), StringDecoder.decode(new byte[]{}, 163), false, 0, null, 1));
                final HashSet<CountdownHost.ForeignKey> _foreignKeysCountdownSegment = new HashSet<CountdownHost.ForeignKey>(0);
                final HashSet<CountdownHost.Index> _indicesCountdownSegment = new HashSet<CountdownHost.Index>(4);
                _indicesCountdownSegment.add(new CountdownHost.Index(TextDecoder.decode(new byte[]{}, 56), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 42))));
                _indicesCountdownSegment.add(new CountdownHost.Index(TextDecoder.decode(new byte[]{}, 48), false, Arrays.asList(new String[]{})));
                _indicesCountdownSegment.add(new CountdownHost.Index(StringDecoder.decode(new byte[]{}, 223), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 250))));
                _indicesCountdownSegment.add(new CountdownHost.Index(StringDecoder.decode(new byte[]{}, 153), false, Arrays.asList(StringDecoder.decode(new byte[]{}, 232))));
                final CountdownHost _infoCountdownSegment = new CountdownHost(StringDecoder.decode(new byte[]{}, 27), _columnsCountdownSegment, _foreignKeysCountdownSegment, _indicesCountdownSegment);
                final CountdownHost _existingCountdownSegment = CountdownHost.read(db, StringDecoder.decode(new byte[]{}, 108));
                if (!_infoCountdownSegment.equals(_existingCountdownSegment)) {
                    return new OpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 103) + _infoCountdownSegment + StringDecoder.decode(new byte[]{}, 22) + _existingCountdownSegment);
                }
                // 逐一比对期望的结构与数据库中读取到的结构
                final AdManagerHolder _infoAdManagerHolder = new AdManagerHolder(StringDecoder.decode(new byte[]{}, 42), TextDecoder.decode(new byte[]{}, 215));
                final AdManagerHolder _existingAdManagerHolder = AdManagerHolder.read(db, StringDecoder.decode(new byte[]{}, 239));
                if (!_infoAdManagerHolder.equals(_existingAdManagerHolder)) {
                    return new OpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 213) + _infoAdManagerHolder + TextDecoder.decode(new byte[]{}, 104) + _existingAdManagerHolder);
                }
                final AdManagerHolder _infoAdManagerHolder_1 = new AdManagerHolder(TextDecoder.decode(new byte[]{}, 109), TextDecoder.decode(new byte[]{}, 39));
                final AdManagerHolder _existingAdManagerHolder_1 = AdManagerHolder.read(db, TextDecoder.decode(new byte[]{}, 245));
                if (!_infoAdManagerHolder_1.equals(_existingAdManagerHolder_1)) {
                    return new OpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 251) + _infoAdManagerHolder_1 + StringDecoder.decode(new byte[]{}, 37) + _existingAdManagerHolder_1);
                }
                final AdManagerHolder _infoAdManagerHolder_2 = new AdManagerHolder(TextDecoder.decode(new byte[]{}, 246), StringDecoder.decode(new byte[]{}, 151));
                final AdManagerHolder _existingAdManagerHolder_2 = AdManagerHolder.read(db, TextDecoder.decode(new byte[]{}, 164));
                if (!_infoAdManagerHolder_2.equals(_existingAdManagerHolder_2)) {
                    return new OpenHelper.ValidationResult(false, TextDecoder.decode(new byte[]{}, 108) + _infoAdManagerHolder_2 + StringDecoder.decode(new byte[]{}, 229) + _existingAdManagerHolder_2);
                }
                final AdManagerHolder _infoAdManagerHolder_3 = new AdManagerHolder(TextDecoder.decode(new byte[]{}, 233), StringDecoder.decode(new byte[]{}, 41));
                final AdManagerHolder _existingAdManagerHolder_3 = AdManagerHolder.read(db, TextDecoder.decode(new byte[]{}, 128));
                if (!_infoAdManagerHolder_3.equals(_existingAdManagerHolder_3)) {
                    return new OpenHelper.ValidationResult(false, TextDecoder.decode(new byte[]{}, 82) + _infoAdManagerHolder_3 + TextDecoder.decode(new byte[]{}, 102) + _existingAdManagerHolder_3);
                }
                // 校验成功
                return new OpenHelper.ValidationResult(true, null);
            }
        }, StringDecoder.decode(new byte[]{}, 138), StringDecoder.decode(new byte[]{}, 195));
        final Context context = config.context;
        final String name = config.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportOpenHelper.Configuration sqlHelperConfiguration = new SupportOpenHelper.Configuration(context, name, openHelper, false);
        final SupportOpenHelper sqlHelper = config.factory.create(sqlHelperConfiguration);
        return sqlHelper;
    }

    @Override
    public BackPressListener createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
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
        return new BackPressListener(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 241));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PhraseRepository.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public PhraseRepository phraseDao() {
        if (phraseDao != null) {
            return phraseDao;
        } else {
            synchronized (this) {
                if (phraseDao == null) {
                    phraseDao = new RecordDaoImpl(this);
                }
                return phraseDao;
            }
        }
    }
}
