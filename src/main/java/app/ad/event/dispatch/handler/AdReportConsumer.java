/*
 * Logs each ad result through the event logger and does nothing else. It keeps no state, so the
 * one shared instance serves every caller. The message is a fixed prefix joined with the result's
 * string form by stringPlus, which writes a null result as "null".
 */
package app.ad.event.dispatch.handler;

import kotlin.jvm.internal.Intrinsics;
import app.download.model.ResultCallback;
import app.ad.model.AdResult;
import app.ad.slot.AdRequest;
import app.ad.event.dispatch.log.EventLogger;
import app.common.text.codec.internal.StringDecoder;

public final class AdReportConsumer implements ResultCallback<AdResult<AdRequest>> {
    public static final AdReportConsumer INSTANCE = new AdReportConsumer();

    @Override // app.download.model.ResultCallback
    public final void accept(AdResult<AdRequest> adResult) {
        AdLog.Companion companion = AdLog.Companion;
        EventLogger.log(AdManager.Companion, StringDecoder.decode(new byte[]{}, 219), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 124), adResult));
    }
}
