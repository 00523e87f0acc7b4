/*
 * A shared error Consumer that ignores the error; it only reads TaskHost.INSTANCE and does nothing
 * with it.
 */
package app.lock.monitor;

import io.reactivex.rxjava3.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void accept(Object e) {
        TaskHost instance = TaskHost.INSTANCE;
    }
}
