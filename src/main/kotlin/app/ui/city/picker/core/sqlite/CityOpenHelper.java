/*
 * Supplies the city database's schema and seed data as a SupportSQLiteOpenHelper callback: the
 * constructor builds the framework helper with this object as its callback, and the helper calls
 * onCreate for a new file and onUpgrade when the stored version is lower. A new database gets an
 * empty history table and a city table filled from CITIES.
 */
package app.ui.city.picker.core.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/** Opens the city database; a new one is made with the city table and a few cities. */
public class CityOpenHelper extends SupportSQLiteOpenHelper.Callback {
    /**
     * Order must match each CITIES row position by position; every row has eight values.
     */
    public static final String[] COLUMNS = {"name", "pinyin", "letter", "code", "province", "postcode", "hot", "alias"};
    public static final String[][] CITIES = {
            {"北京", "beijing", "B", "101010100", "北京", "100000", "1", "京"},
            {"上海", "shanghai", "S", "101020100", "上海", "200000", "1", "沪"},
            {"广州", "guangzhou", "G", "101280101", "广东", "510000", "1", "穗"},
            {"深圳", "shenzhen", "S", "101280601", "广东", "518000", "1", "深"},
            {"成都", "chengdu", "C", "101270101", "四川", "610000", "0", "蓉"},
            {"杭州", "hangzhou", "H", "101210101", "浙江", "310000", "0", "杭"},
            {"武汉", "wuhan", "W", "101200101", "湖北", "430000", "0", "汉"},
    };

    public final SupportSQLiteOpenHelper openHelper;

    public CityOpenHelper(Context context, String name, int version) {
        super(version);
        openHelper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(this).build());
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE city (name TEXT, pinyin TEXT, letter TEXT, code TEXT PRIMARY KEY, province TEXT,"
                + " postcode TEXT, hot TEXT, alias TEXT)");
        db.execSQL("CREATE TABLE history (code TEXT PRIMARY KEY, time TEXT)");
        for (String[] city : CITIES) {
            ContentValues values = new ContentValues(COLUMNS.length);
            // Pairs by index, so the fourth value of each row lands in code, the primary key.
            for (int i = 0; i < COLUMNS.length; i++) {
                values.put(COLUMNS[i], city[i]);
            }
            // CONFLICT_REPLACE means a repeated code overwrites the earlier row instead of failing
            // the insert.
            db.insert("city", SQLiteDatabase.CONFLICT_REPLACE, values);
        }
    }

    @Override
    public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards both tables, saved history included, and rebuilds them with only the
        // seed rows.
        db.execSQL("DROP TABLE IF EXISTS city");
        db.execSQL("DROP TABLE IF EXISTS history");
        onCreate(db);
    }
}
