package o0oo0o0.o0000.o0000.o00oO0o;

import io.reactivex.rxjava3.core.ObservableTransformer;

/** A query transformer of the database (an RxJava observable transformer). */
public interface oo0oOo_2<Upstream, Downstream> extends ObservableTransformer<Upstream, Downstream> {
}
