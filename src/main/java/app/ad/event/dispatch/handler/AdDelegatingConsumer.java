/*
 * Forwards each ad result first to the wrapped callback and then to every interceptor held by the
 * settings singleton, in the list's iteration order. The wrapped callback is checked for null
 * before anything is called, so a null delegate throws and no interceptor sees the result.
 */
package app.ad.event.dispatch.handler;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import app.download.model.ResultCallback;
import app.ad.model.AdResult;
import app.ad.slot.AdRequest;
import app.common.text.codec.internal.StringDecoder;

public final class AdDelegatingConsumer implements ResultCallback<AdResult<AdRequest>> {
    public final ResultCallback<AdResult<AdRequest>> delegate;

    public AdDelegatingConsumer(ResultCallback<AdResult<AdRequest>> resultCallback) {
        this.delegate = resultCallback;
    }

    @Override // app.download.model.ResultCallback
    public final void accept(AdResult<AdRequest> adResult) {
        ResultCallback<AdResult<AdRequest>> resultCallback = this.delegate;
        AdResult<AdRequest> adResult2 = adResult;
        Intrinsics.checkNotNullParameter(resultCallback, StringDecoder.decode(new byte[]{}, 151));
        resultCallback.accept(adResult2);
        // Then hand the result to every registered interceptor
        Iterator<ResultCallback<AdResult<AdRequest>>> it = Settings2.Companion.getInstance().getInterceptors().iterator();
        while (it.hasNext()) {
            it.next().accept(adResult2);
        }
    }
}
