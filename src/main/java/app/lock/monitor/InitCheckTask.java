/*
 * If ThrottleUtils reports a blocked region, it records event 11 and broadcasts an event with the
 * owner's string for id 238. Otherwise it zips two Singles: the TimestampSource value, and the
 * Module value mapped through ElapsedTimeMapper against the current time. The two are combined
 * with ElapsedTimeErrorHandler, observed on the main thread, and the Boolean result is handed to
 * NoOpLoadResult.
 */
package app.lock.monitor;

import app.lock.core.EventReporter;
import app.debug.ThrottleUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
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
            // now is captured once, when run() starts, so the 24-hour comparison uses that moment
            // rather than the time the Module value is produced.
            long now = System.currentTimeMillis();

            TimestampSource timestampSource = TimestampSource.INSTANCE;
            Single timeSource = Single.fromCallable(timestampSource);

            Module accounting = Module.INSTANCE;
            Single mhelper = Single.fromCallable(accounting);

            Function mapperFunc = new ElapsedTimeMapper(taskHost, now);

            // Without subscribeOn, both callables run on the thread that calls run(); only the
            // combined result is moved to the main thread.
            Single.zip(timeSource, mhelper.map(mapperFunc),
                    new ElapsedTimeErrorHandler(taskHost)).observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturnItem(Boolean.FALSE).subscribe(new NoOpLoadResult(taskHost), NoOpErrorConsumer.INSTANCE);
        }
    }
}
