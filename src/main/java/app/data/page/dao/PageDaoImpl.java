package app.data.page.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.util.strings.StringDecoder;
import common.strings.TextDecoder;
import oO00ooOO.O00OO0.o0OOooOo_2;
import oO00ooOO.O00OO0.o0Oo0OOO_2;
import oO00ooOO.O00OO0.oO00ooOO_2;
import oO00ooOO.O00OO0.ooO0O00O_2;
import oO00ooOO.O00OO0.ooOoo0oO_2;
import oO00ooOO.O00OO0.oo00O00O.o00oO0o;
import oO00ooOO.o00OO0OO.o0000.o000o00o;
import ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O;

public final class PageDaoImpl implements RecordDao {

    public final RoomDatabase database;

    public final ooOoo0oO_2<RecordId> insertionAdapter;

    public final ooO0O00O_2<RecordId> deletionAdapter;

    public final o0Oo0OOO_2 clearStatement;

    public PageDaoImpl(final RoomDatabase __db) {
        this.database = __db;

        this.insertionAdapter = new ooOoo0oO_2<RecordId>(__db) {

            @Override
            public String ooO0O0O() {
                return StringDecoder.decode(new byte[]{}, 16);
            }

            @Override
            public void o000Oo00(final o000o00o stmt, final RecordId entity) {
                if (entity.cachedHash == null) {
                    stmt.o0Oo0oo0(1);
                } else {
                    stmt.oOoooO00(1, entity.cachedHash);
                }
                stmt.oOoooO00(2, entity.timestamp);
                stmt.oOoooO00(3, entity.kind);
            }
        };

        this.deletionAdapter = new ooO0O00O_2<RecordId>(__db) {

            @Override
            public String ooO0O0O() {
                return StringDecoder.decode(new byte[]{}, 47);
            }

            @Override
            public void o000Oo00(final o000o00o stmt, final RecordId entity) {
                if (entity.cachedHash == null) {
                    stmt.o0Oo0oo0(1);
                } else {
                    stmt.oOoooO00(1, entity.cachedHash);
                }
            }
        };

        this.clearStatement = new o0Oo0OOO_2(__db) {

            @Override
            public String ooO0O0O() {
                final StringBuilder stringBuilder = new StringBuilder();
                TextDecoder.decode(new byte[]{}, 125);
                stringBuilder.append(StringDecoder.decode(new byte[]{}, 156));
                return stringBuilder.toString();
            }
        };
    }

    @Override
    public Object delete(final RecordId[] records, final OooooO0.ooO00oO.ooO0O0O<? super OooooO0.o000o00o> continuation) {
        return oO00ooOO_2.o00oO0o(database, true, new Callable<OooooO0.o000o00o>() {

            @Override
            public OooooO0.o000o00o call() throws Exception {
                database.o0000();
                database.o00o0oo();
                try {
                    final o000o00o stmt = deletionAdapter.o0000();
                    try {
                        for (RecordId entry : records) {
                            deletionAdapter.o000Oo00(stmt, entry);
                            stmt.o0oo0o0();
                        }
                    } finally {
                        deletionAdapter.o0Oo0(stmt);
                    }
                    database.oO0o0O();
                    return OooooO0.o000o00o.o0000;
                } finally {
                    database.ooOOoOo0();
                }
            }
        }, continuation);
    }


    @Override
    public Object deleteAll(OooooO0.ooO00oO.ooO0O0O<? super OooooO0.o000o00o> continuation) {
        return oO00ooOO_2.o00oO0o(database, true, new Callable<OooooO0.o000o00o>() {

            @Override
            public OooooO0.o000o00o call() throws Exception {
                final o000o00o stmt = clearStatement.o0000();
                database.o0000();
                database.o00o0oo();
                final OooooO0.o000o00o result;
                try {
                    stmt.o0oo0o0();
                    database.oO0o0O();
                    result = OooooO0.o000o00o.o0000;
                } catch (Throwable e) {
                    database.ooOOoOo0();
                    clearStatement.o0Oo0(stmt);
                    throw e;
                }
                database.ooOOoOo0();
                // Frees the shared statement's lock when this call held the cached statement
                if (stmt == clearStatement.ooO0O0O) {
                    clearStatement.o0000_4.set(false);
                }
                return result;
            }

        }, continuation);
    }

    @Override
    public Object insert(final RecordId[] records, final OooooO0.ooO00oO.ooO0O0O<? super OooooO0.o000o00o> continuation) {
        return oO00ooOO_2.o00oO0o(database, true, new Callable<OooooO0.o000o00o>() {

            @Override
            public OooooO0.o000o00o call() throws Exception {
                database.o0000();
                database.o00o0oo();
                try {
                    insertionAdapter.insert(records);
                    database.oO0o0O();
                    return OooooO0.o000o00o.o0000;
                } finally {
                    database.ooOOoOo0();
                }
            }
        }, continuation);
    }

    @Override
    public Object getEntriesSince(long timestamp, OooooO0.ooO00oO.ooO0O0O<? super List<RecordId>> continuation) {
        StringDecoder.decode(new byte[]{}, 80);
        final o0OOooOo_2 acquire = o0OOooOo_2.o00o0oo(TextDecoder.decode(new byte[]{}, 255), 1);
        acquire.oOoooO00(1, timestamp);
        final CancellationSignal signal = new CancellationSignal();
        return oO00ooOO_2.o0000(database, false, signal, new Callable<List<RecordId>>() {

            @Override
            public List<RecordId> call() throws Exception {
                final Cursor cursor = o00oO0o.query(database, acquire, false, null);
                try {
                    final int cachedHashIndex = ooO0O0O.ooOo0Oo(cursor, TextDecoder.decode(new byte[]{}, 13));
                    final int timestampIndex = ooO0O0O.ooOo0Oo(cursor, TextDecoder.decode(new byte[]{}, 218));
                    final int kindIndex = ooO0O0O.ooOo0Oo(cursor, StringDecoder.decode(new byte[]{}, 252));
                    final ArrayList<RecordId> list = new ArrayList<RecordId>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long entryTimestamp = cursor.getLong(timestampIndex);
                        final int entryKind = cursor.getInt(kindIndex);
                        final RecordId pageEntry = new RecordId(entryTimestamp, entryKind);
                        final Integer cachedHash;
                        if (cursor.isNull(cachedHashIndex)) {
                            cachedHash = null;
                        } else {
                            cachedHash = cursor.getInt(cachedHashIndex);
                        }
                        pageEntry.cachedHash = cachedHash;
                        list.add(pageEntry);
                    }
                    return list;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(OooooO0.ooO00oO.ooO0O0O<? super List<RecordId>> continuation) {
        TextDecoder.decode(new byte[]{}, 6);
        final o0OOooOo_2 acquire = o0OOooOo_2.o00o0oo(TextDecoder.decode(new byte[]{}, 188), 0);
        final CancellationSignal signal = new CancellationSignal();
        return oO00ooOO_2.o0000(database, false, signal, new Callable<List<RecordId>>() {

            @Override
            public List<RecordId> call() throws Exception {
                final Cursor cursor = o00oO0o.query(database, acquire, false, null);
                try {
                    final int cachedHashIndex = ooO0O0O.ooOo0Oo(cursor, StringDecoder.decode(new byte[]{}, 120));
                    final int timestampIndex = ooO0O0O.ooOo0Oo(cursor, TextDecoder.decode(new byte[]{}, 201));
                    final int kindIndex = ooO0O0O.ooOo0Oo(cursor, StringDecoder.decode(new byte[]{}, 192));
                    final ArrayList<RecordId> list = new ArrayList<RecordId>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final long entryTimestamp = cursor.getLong(timestampIndex);
                        final int entryKind = cursor.getInt(kindIndex);
                        final RecordId pageEntry = new RecordId(entryTimestamp, entryKind);
                        final Integer cachedHash;
                        if (cursor.isNull(cachedHashIndex)) {
                            cachedHash = null;
                        } else {
                            cachedHash = cursor.getInt(cachedHashIndex);
                        }
                        pageEntry.cachedHash = cachedHash;
                        list.add(pageEntry);
                    }
                    return list;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

}
