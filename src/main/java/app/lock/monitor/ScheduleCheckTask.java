package app.lock.monitor;

import app.base.io.IOHelper;
import app.lock.core.AppState;
import app.lock.core.session.Session;
import app.lock.core.session.SessionManager;
import app.lock.core.session.model.SettingsConfig;
import io.reactivex.rxjava3.functions.Action;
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
        Session _Subscriber = SessionManager.INSTANCE.getSession();

        long imageTTL = -1L;
        if (_Subscriber != null) {
            SettingsConfig _Data = _Subscriber.getSettingsConfig();
            if (_Data != null) {
                imageTTL = _Data.getImageTtl();
            }
        }

        o0oo0o0.o0000.o0000.o00oO0o.ooooooOo_2 _Observable;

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

            _Observable = o0oo0o0.o0000.o0000.o00oO0o.ooooooOo_2.ooooooOo(Boolean.TRUE);
        } else {
            _Observable = AppState.INSTANCE.loadLastRunTime().o000o00o(new AdBinding<>(imageTTL))
                    .ooOOoOo0(Boolean.TRUE).ooooooOo();
        }

        _Observable.o0oo0o0(new ScheduleCallback(this.owner, this.callback), WorkRequest.INSTANCE,
                o0oo0o0.o0000.o0000.o000Oo00.o00oO0o.o0000.ooO0O0O);
    }
}
