package app.lock.monitor;

import app.lock.core.EventReporter;
import app.debug.ThrottleUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;
import kotlin.text.Charsets;

// 初始化检查任务
public final class InitCheckTask implements Action {
    public final TaskHost owner;

    public InitCheckTask(TaskHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TaskHost taskHost = this.owner;

        if (ThrottleUtils.isInBlockedRegion()) {
            ThrottleUtils.recordEventThree(11);
            byte[] decodedBytes = {};
            int previous;
            for (int index = 17; index >= 1; index = previous) {
                byte current = decodedBytes[index];
                previous = index - 1;
                decodedBytes[index] = (byte) (current ^ decodedBytes[previous]);
            }
            decodedBytes[0] = (byte) ((byte) 230 ^ decodedBytes[0]);

            EventReporter.broadcast(new String(decodedBytes, Charsets.UTF_8), taskHost.getString(238));
        } else {
            LockMonitor instance = LockMonitor.INSTANCE;
            long now = System.currentTimeMillis();

            TimestampSource timestampSource = TimestampSource.INSTANCE;
            o0oo0o0.o0000.o0000.o000Oo00.o000Oo00.o000Oo00.o0000 timeSource =
                    new o0oo0o0.o0000.o0000.o000Oo00.o000Oo00.o000Oo00.o0000<>(timestampSource);

            Module accounting = Module.INSTANCE;
            o0oo0o0.o0000.o0000.o00oO0o.oo_2 mhelper =
                    new o0oo0o0.o0000.o0000.o000Oo00.o000Oo00.o000Oo00.o0000<>(accounting);

            Function mapperFunc = new ElapsedTimeMapper(taskHost, now);

            o0oo0o0.o0000.o0000.o00oO0o.oo_2.ooO0O00O(timeSource, mhelper.o000o00o(mapperFunc),
                    new ElapsedTimeErrorHandler(taskHost)).o00o0oo(AndroidSchedulers.mainThread())
                    .ooOOoOo0(Boolean.FALSE).ooO00oO(new NoOpLoadResult(taskHost), FallbackErrorConsumer.INSTANCE);
        }
    }
}
