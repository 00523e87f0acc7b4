/*
 * Opens the city database lazily and turns query cursors into City objects. getDatabase builds the
 * database wrapper once from a CityOpenHelper at version 2, a logger, a transformer and the RxJava
 * io scheduler, then returns that same instance on later calls. queryCities walks a cursor
 * supplied by the caller and leaves closing it to the caller.
 */
package city.db;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import city.model.City;
import app.ui.city.picker.core.sqlite.CityOpenHelper;

import o000Oo00.O00OO0.o0000.o00oO0o;

import io.reactivex.rxjava3.core.ObservableTransformer;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * @desciption 本地数据库操作类
 */

public class CityDbHelper {

    public Context context;
    public String dbName;
    public o000Oo00.O00OO0.o0000.o0000 database;

    static {
        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 136);
    }

    /**
     * An empty or null dbName leaves the field null, and that null is what getDatabase passes on
     * to CityOpenHelper.
     */
    public CityDbHelper(Context context, String dbName) {
        this.context = context;
        if (!TextUtils.isEmpty(dbName)) {
            this.dbName = dbName;
        }
    }

    /**
     * The first call creates and caches the wrapper; later calls skip all setup, so changing
     * dbName or context after it has run has no effect.
     */
    public final o000Oo00.O00OO0.o0000.o0000 getDatabase() {
        if (database != null)
            return database;

        o00oO0o.ooO0O0O logger = o00oO0o.o0000;
        ObservableTransformer<Object, Object> transformer = o00oO0o.o00oO0o;
        SupportSQLiteOpenHelper openHelper = new CityOpenHelper(context, dbName, 2).openHelper;
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        database = new o000Oo00.O00OO0.o0000.o0000(openHelper, logger, scheduler, transformer);
        return database;
    }

    public final List<City> queryCities(Cursor cursor) {
        // The list is sized from the row count up front. moveToNext advances from the cursor's
        // current position, so a fresh cursor yields every row, an empty one yields an empty list,
        // and a cursor already moved yields only the remaining rows.
        List<City> cities = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(new byte[]{}, 36)));
            String pinyin = cursor.getString(cursor.getColumnIndex(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(new byte[]{}, 175)));
            String letter = cursor.getString(cursor.getColumnIndex(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(new byte[]{}, 185)));
            String code = cursor.getString(cursor.getColumnIndex(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 193)));
            String province = cursor.getString(cursor.getColumnIndex(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 54)));
            String postcode = cursor.getString(cursor.getColumnIndex(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 7)));
            String hotCity = cursor.getString(cursor.getColumnIndex(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(new byte[]{}, 48)));
            cursor.getString(cursor.getColumnIndex(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(new byte[]{}, 43)));

            City city = new City();
            city.name = name;
            city.pinyin = pinyin;
            city.letter = letter;
            city.code = code;
            city.province = province;
            city.postcode = postcode;
            // hot is true only when the column exactly equals a fixed string; a null column gives
            // false.
            city.hot = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(new byte[]{}, 192).equals(hotCity);
            cities.add(city);
        }
        return cities;
    }
}
