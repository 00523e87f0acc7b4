package app.lock.monitor;

import java.util.concurrent.Callable;

import app.lock.core.AppState;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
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

        Callable callable2 = () -> proxy.isStartupReady();

        new o0oo0o0.o0000.o0000.o000Oo00.o000Oo00.o0Oo0.ooOoo0oO_2<>(callable2)
                .OooooO0(o0oo0o0.o0000.o0000.ooOOoOo0.o0000.ooO0O0O_3)
                .ooOoo0oO(AndroidSchedulers.mainThread())
                .o0oo0o0(new LoadResult(instance, this.callback), o0oo0o0.o0000.o0000.o000Oo00.o00oO0o.o0000.o000Oo00_4,
                        o0oo0o0.o0000.o0000.o000Oo00.o00oO0o.o0000.ooO0O0O);
    }
}
