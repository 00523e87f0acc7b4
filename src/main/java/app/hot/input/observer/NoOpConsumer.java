/*
 * Shared ResultCallback that accepts an AdResult and ignores it, for callers that need a callback
 * but no handling.
 */
package app.hot.input.observer;

import app.ad.model.AdResult;
import app.download.model.ResultCallback;

/**
 * desc   : 回调什么也不做
 */
public final class NoOpConsumer implements ResultCallback {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object o) {
        // The cast still throws if given something other than an AdResult.
        AdResult result = (AdResult) o;
        int i = WebViewState.DEFAULT_STATE;
    }
}
