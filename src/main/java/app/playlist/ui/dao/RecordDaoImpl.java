package app.playlist.ui.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.util.text.codec.StringDecoder;
import app.playlist.ui.model.Track;

import oO00ooOO.O00OO0.o0OOooOo_2;
import oO00ooOO.O00OO0.o0Oo0OOO_2;
import oO00ooOO.O00OO0.ooOoo0oO_2;
import oO00ooOO.o00OO0OO.o0000.o000o00o;

import ooOOoOo0.o0000.o0000.o00oO0o.ooO0O0O;

public final class RecordDaoImpl implements TrackDao {
    public final ooOoo0oO_2<Track> insertionAdapter;
    public final RoomDatabase database;
    public final o0Oo0OOO_2 deleteStatement;

    public RecordDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new ooOoo0oO_2<Track>(database) {
            @Override
            public String ooO0O0O() {
                return oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 246);
            }

            @Override
            public void o000Oo00(o000o00o statement, Track track) {
                statement.oOoooO00(1, track.id);
                if (track.title == null) {
                    statement.o0Oo0oo0(2);
                } else {
                    statement.ooooooOo(2, track.title);
                }
                if (track.duration == null) {
                    statement.o0Oo0oo0(3);
                } else {
                    statement.oOoooO00(3, track.duration);
                }
                if (track.album == null) {
                    statement.o0Oo0oo0(4);
                } else {
                    statement.ooooooOo(4, track.album);
                }
                if (track.size == null) {
                    statement.o0Oo0oo0(5);
                } else {
                    statement.oOoooO00(5, track.size);
                }
            }
        };
        new AtomicBoolean(false);
        deleteStatement = new o0Oo0OOO_2(database) {
            @Override
            public String ooO0O0O() {
                StringDecoder.decode(new byte[]{}, 207);
                return StringDecoder.decode(new byte[]{}, 51);
            }
        };
    }

    @Override
    public long insert(Track track) {
        database.o00oO0o();
        database.o0000();
        database.o00o0oo();
        try {
            o000o00o statement = insertionAdapter.o0000();
            long id;
            try {
                insertionAdapter.o000Oo00(statement, track);
                id = statement.oo00oOO();
            } catch (Throwable e) {
                insertionAdapter.o0Oo0(statement);
                throw e;
            }
            // hand the shared statement back to the adapter
            if (statement == insertionAdapter.ooO0O0O) {
                insertionAdapter.o0000_4.set(false);
            }
            database.oO0o0O();
            return id;
        } finally {
            database.ooOOoOo0();
        }
    }

    @Override
    public LiveData<List<Track>> observeAll() {
        StringDecoder.decode(new byte[]{}, 113);
        final o0OOooOo_2 query = o0OOooOo_2.o00o0oo(StringDecoder.decode(new byte[]{}, 49), 0);
        return database.o000Oo00_4.o00oO0o(new String[]{}, false, new Callable<List<Track>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<Track> call() throws Exception {
                Cursor cursor = oO00ooOO.O00OO0.oo00O00O.o00oO0o.query(database, query, false, null);
                try {
                    int _cursorIndexOfId = ooO0O0O.ooOo0Oo(cursor, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 166));
                    int _cursorIndexOfTitle = ooO0O0O.ooOo0Oo(cursor, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 103));
                    int _cursorIndexOfDuration = ooO0O0O.ooOo0Oo(cursor, StringDecoder.decode(new byte[]{}, 175));
                    int _cursorIndexOfAlbum = ooO0O0O.ooOo0Oo(cursor, StringDecoder.decode(new byte[]{}, 102));
                    int _cursorIndexOfSize = ooO0O0O.ooOo0Oo(cursor, StringDecoder.decode(new byte[]{}, 80));
                    List<Track> _result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String _tmpTitle;
                        Long _tmpDuration;
                        String _tmpAlbum;
                        Long _tmpSize;
                        long _tmpId = cursor.getLong(_cursorIndexOfId);
                        if (cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                        }
                        if (cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = Long.valueOf(cursor.getLong(_cursorIndexOfDuration));
                        }
                        if (cursor.isNull(_cursorIndexOfAlbum)) {
                            _tmpAlbum = null;
                        } else {
                            _tmpAlbum = cursor.getString(_cursorIndexOfAlbum);
                        }
                        if (cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = Long.valueOf(cursor.getLong(_cursorIndexOfSize));
                        }
                        _result.add(new Track(_tmpId, _tmpTitle, _tmpDuration, _tmpAlbum, _tmpSize));
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public List<Track> getAll() {
        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 45);
        final o0OOooOo_2 query = o0OOooOo_2.o00o0oo(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 220), 0);
        database.o00oO0o();
        Cursor cursor = oO00ooOO.O00OO0.oo00O00O.o00oO0o.query(database, query, false, null);
        try {
            int _cursorIndexOfId = ooO0O0O.ooOo0Oo(cursor, StringDecoder.decode(new byte[]{}, 96));
            int _cursorIndexOfTitle = ooO0O0O.ooOo0Oo(cursor, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 106));
            int _cursorIndexOfDuration = ooO0O0O.ooOo0Oo(cursor, StringDecoder.decode(new byte[]{}, 130));
            int _cursorIndexOfAlbum = ooO0O0O.ooOo0Oo(cursor, StringDecoder.decode(new byte[]{}, 6));
            int _cursorIndexOfSize = ooO0O0O.ooOo0Oo(cursor, StringDecoder.decode(new byte[]{}, 154));
            List<Track> _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String _tmpTitle;
                Long _tmpDuration;
                String _tmpAlbum;
                Long _tmpSize;
                long _tmpId = cursor.getLong(_cursorIndexOfId);
                if (cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                }
                if (cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = Long.valueOf(cursor.getLong(_cursorIndexOfDuration));
                }
                if (cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = cursor.getString(_cursorIndexOfAlbum);
                }
                if (cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = Long.valueOf(cursor.getLong(_cursorIndexOfSize));
                }
                _result.add(new Track(_tmpId, _tmpTitle, _tmpDuration, _tmpAlbum, _tmpSize));
            }
            return _result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public LiveData<List<Track>> search(String query_) {
        StringDecoder.decode(new byte[]{}, 170);
        final o0OOooOo_2 query = o0OOooOo_2.o00o0oo(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 87), 1);
        query.ooooooOo(1, query_);
        return database.o000Oo00_4.o00oO0o(new String[]{}, false, new Callable<List<Track>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<Track> call() throws Exception {
                Cursor cursor = oO00ooOO.O00OO0.oo00O00O.o00oO0o.query(database, query, false, null);
                try {
                    int _cursorIndexOfId = ooO0O0O.ooOo0Oo(cursor, StringDecoder.decode(new byte[]{}, 65));
                    int _cursorIndexOfTitle = ooO0O0O.ooOo0Oo(cursor, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 110));
                    int _cursorIndexOfDuration = ooO0O0O.ooOo0Oo(cursor, StringDecoder.decode(new byte[]{}, 212));
                    int _cursorIndexOfAlbum = ooO0O0O.ooOo0Oo(cursor, StringDecoder.decode(new byte[]{}, 110));
                    int _cursorIndexOfSize = ooO0O0O.ooOo0Oo(cursor, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 112));
                    List<Track> _result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String _tmpTitle;
                        Long _tmpDuration;
                        String _tmpAlbum;
                        Long _tmpSize;
                        long _tmpId = cursor.getLong(_cursorIndexOfId);
                        if (cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                        }
                        if (cursor.isNull(_cursorIndexOfDuration)) {
                            _tmpDuration = null;
                        } else {
                            _tmpDuration = Long.valueOf(cursor.getLong(_cursorIndexOfDuration));
                        }
                        if (cursor.isNull(_cursorIndexOfAlbum)) {
                            _tmpAlbum = null;
                        } else {
                            _tmpAlbum = cursor.getString(_cursorIndexOfAlbum);
                        }
                        if (cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = Long.valueOf(cursor.getLong(_cursorIndexOfSize));
                        }
                        _result.add(new Track(_tmpId, _tmpTitle, _tmpDuration, _tmpAlbum, _tmpSize));
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void deleteById(long trackId) {
        database.o00oO0o();
        o000o00o stmt = deleteStatement.o0000();
        stmt.oOoooO00(1, trackId);
        database.o0000();
        database.o00o0oo();
        try {
            stmt.o0oo0o0();
            database.oO0o0O();
        } finally {
            database.ooOOoOo0();
            // hand the shared statement back
            if (stmt == deleteStatement.ooO0O0O) {
                deleteStatement.o0000_4.set(false);
            }
        }
    }
}
