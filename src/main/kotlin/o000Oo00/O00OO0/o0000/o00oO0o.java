package o000Oo00.O00OO0.o0000;

import android.util.Log;

import io.reactivex.rxjava3.core.ObservableTransformer;

/** The database's defaults: a logger that writes to the log and a query transformer that passes queries on. */
public final class o00oO0o {
    public interface ooO0O0O {
        void log(String message);
    }

    public static final ooO0O0O o0000 = message -> Log.i("SqlDatabase", message);
    public static final ObservableTransformer<Object, Object> o00oO0o = upstream -> upstream;
}
