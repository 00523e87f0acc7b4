package o000Oo00.O00OO0.o0000;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import base.store.sql.SqlDatabase;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.ObservableTransformer;

/** The city picker's database: a {@link SqlDatabase} with its logger, query scheduler and query transformer. */
public class o0000 extends SqlDatabase {
    public final o00oO0o.ooO0O0O logger;
    public final Scheduler scheduler;
    public final ObservableTransformer<Object, Object> transformer;

    public o0000(SupportSQLiteOpenHelper openHelper, o00oO0o.ooO0O0O logger, Scheduler scheduler, ObservableTransformer<Object, Object> transformer) {
        super(openHelper);
        this.logger = logger;
        this.scheduler = scheduler;
        this.transformer = transformer;
    }
}
