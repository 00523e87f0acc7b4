/*
 * A shared Consumer that logs the message of an Rx error through AppUrls.createPrivacyLink().
 */
package app.lock.monitor;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object e) {
        Throwable error = (Throwable) e;

        TaskHost instance = TaskHost.INSTANCE;

        // String.valueOf turns a null message into the text "null", so log never receives null.
        AppUrls.createPrivacyLink().log(String.valueOf(error.getMessage()));
    }
}
