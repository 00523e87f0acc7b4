/*
 * A shared Action whose run() does nothing beyond reading TaskHost.INSTANCE.
 */
package app.lock.monitor;

import io.reactivex.rxjava3.functions.Action;

public final class NoOpTask implements Action {
    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override
    public final void run() {
        TaskHost instance = TaskHost.INSTANCE;
    }
}
