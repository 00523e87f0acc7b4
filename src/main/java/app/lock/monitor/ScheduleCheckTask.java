/*
 * Reads the max-age value from the settings config of the current session and builds a Maybe of
 * Boolean. When no positive value is set, it emits TRUE at once; otherwise it loads the last run
 * time from AppState and maps it through ElapsedTimeFilter2 with that value. The result goes to a
 * ScheduleCallback holding the owner and the callback, and errors go to ErrorLogConsumer.
 */
package app.lock.monitor;

import app.base.io.IOHelper;
import app.config.online.ApiSessionManager;
import app.config.online.ConfigBundle;
import app.lock.core.AppState;
import app.settings.AppConfig2;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.text.Charsets;

// 调度检查任务
public final class ScheduleCheckTask implements Action {
    public final Action callback;
    public final TaskHost owner;

    public ScheduleCheckTask(TaskHost owner, Action callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        LockMonitor instance = LockMonitor.INSTANCE;
        ConfigBundle _Subscriber = ApiSessionManager.INSTANCE.getSession();

        // -1 is the default for a missing session or config, so both land in the <= 0 branch, as
        // does a configured zero or negative value.
        long imageTTL = -1L;
        if (_Subscriber != null) {
            AppConfig2 _Data = _Subscriber.getSettingsConfig();
            if (_Data != null) {
                imageTTL = _Data.getMaxAgeValue();
            }
        }

        Maybe _Observable;

        if (imageTTL <= 0L) {
            IOHelper ioHelper = AppUrls.INSTANCE.getIoHelper();
            byte[] decodedBytes = {};
            int previous;
            for (int index = 22; index >= 1; index = previous) {
                byte current = decodedBytes[index];
                previous = index - 1;
                decodedBytes[index] = (byte) (current ^ decodedBytes[previous]);
            }
            decodedBytes[0] = (byte) ((byte) 219 ^ decodedBytes[0]);
            ioHelper.writeLog(new String(decodedBytes, Charsets.UTF_8));

            // TRUE is emitted after a line is written to the IOHelper log.
            _Observable = Maybe.just(Boolean.TRUE);
        } else {
            // A failed load or mapping becomes TRUE, which is the same outcome as having no max
            // age; toMaybe makes the result match the Maybe type of the other branch.
            _Observable = AppState.INSTANCE.loadLastRunTime().map(new ElapsedTimeFilter2<>(imageTTL))
                    .onErrorReturnItem(Boolean.TRUE).toMaybe();
        }

        // With no subscribeOn, the load runs on the caller's thread, and ScheduleCallback is
        // called on whatever thread loadLastRunTime emits on.
        _Observable.subscribe(new ScheduleCallback(this.owner, this.callback), ErrorLogConsumer.INSTANCE,
                Functions.EMPTY_ACTION);
    }
}
