/*
 * Runnable that, when run, passes true to the ResultCallback captured at construction.
 */
package ad.manager.timeout;

public final class CallbackRunner implements java.lang.Runnable {
    public final app.download.model.ResultCallback handler;

    @Override
    public final void run() {
        app.download.model.ResultCallback resultCallback = this.handler;
        // Throws if the stored callback is null, so accept is never called on a null receiver.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultCallback, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},198));
        resultCallback.accept(true);
    }

    public CallbackRunner(app.download.model.ResultCallback resultCallback) {
        this.handler = resultCallback;
    }
}
