package o000Oo00.O00OO0.o0000;

import android.util.Log;

import o0oo0o0.o0000.o0000.o00oO0o.oo0oOo_2;

/** The database's defaults: a logger that writes to the log and a query transformer that passes queries on. */
public final class o00oO0o {
    public interface ooO0O0O {
        void log(String message);
    }

    public static final ooO0O0O o0000 = message -> Log.i("SqlDatabase", message);
    public static final oo0oOo_2<Object, Object> o00oO0o = upstream -> upstream;
}
