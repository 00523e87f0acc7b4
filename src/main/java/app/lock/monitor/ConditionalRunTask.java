/*
 * Reads the tracking flag from the settings config of the current API session. If the flag is set,
 * it runs the fallback action. Otherwise it broadcasts an event through EventReporter, passing the
 * owner's string for id 131.
 */
package app.lock.monitor;

import app.lock.core.EventReporter;
import app.config.online.ApiSessionManager;
import app.config.online.ConfigBundle;
import app.settings.AppConfig2;
import io.reactivex.rxjava3.functions.Action;
import kotlin.text.Charsets;

// 条件运行任务
public final class ConditionalRunTask implements Action {
    public final Action fallback;
    public final TaskHost owner;

    public ConditionalRunTask(TaskHost owner, Action fallback) {
        this.owner = owner;
        this.fallback = fallback;
    }

    @Override
    public final void run() throws Throwable {

        TaskHost instance = this.owner;

        LockMonitor instance2 = LockMonitor.INSTANCE;

        ConfigBundle session = ApiSessionManager.INSTANCE.getSession();
        AppConfig2 _Subscriber;
        // A null session or a null settings config leaves condition false, so the broadcast branch
        // is taken, the same as a flag that is off.
        if (session != null) {
            _Subscriber = session.getSettingsConfig();
        } else {
            _Subscriber = null;
        }
        boolean condition = false;
        if (_Subscriber != null) {
            boolean trackingEnabled = _Subscriber.isTrackingFlag();
            condition = trackingEnabled;
        }

        if (!condition) {
            byte[] decodedBytes = {};
            int previous;
            for (int index = 17; index >= 1; index = previous) {
                byte current = decodedBytes[index];
                previous = index - 1;
                decodedBytes[index] = (byte) (current ^ decodedBytes[previous]);
            }
            decodedBytes[0] = (byte) ((byte) 230 ^ decodedBytes[0]);

            // The second argument comes from the owner's getString with id 131.
            EventReporter.broadcast(new String(decodedBytes, Charsets.UTF_8), instance.getString(131));
        } else {
            // The fallback runs synchronously on the caller's thread, and any Throwable it throws
            // propagates out of run().
            fallback.run();
        }
    }
}
