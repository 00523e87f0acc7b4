/*
 * Runs as an Rx Action: it reads AppState.INSTANCE.isStartupReady() on the io scheduler, then
 * delivers the value on the Android main thread to a LoadResult built from the owner and the
 * callback.
 */
package app.lock.monitor;

import java.util.concurrent.Callable;

import app.lock.core.AppState;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.functions.Action;

// 异步查询启动状态，结果交给 LoadResult 处理
public final class AsyncLoadTask implements Action {
    public final Action callback;
    public final TaskHost owner;

    public AsyncLoadTask(TaskHost owner, Action callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {

        TaskHost instance = this.owner;

        AppState proxy = AppState.INSTANCE;

        // The lambda defers the read until subscription, so it runs on the io thread; a null
        // return makes the Maybe complete empty, in which case LoadResult is not called.
        Callable callable2 = () -> proxy.isStartupReady();

        Maybe.fromCallable(callable2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadResult(instance, this.callback), Functions.ERROR_CONSUMER,
                        Functions.EMPTY_ACTION);
    }
}
