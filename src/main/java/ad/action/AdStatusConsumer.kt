/*
 * A single shared callback that logs every AdStatus it receives, null included, under a debug tag.
 * It also logs a warning when the status has ordinal 3.
 */
package ad.action

import app.download.model.ResultCallback
import app.mine.log.DebugLog
import app.debug.AppLogger
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : ResultCallback<AdStatus?> {
    override fun accept(t: AdStatus?) {
        val tag = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 203)
        DebugLog.log(tag, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 225) + t.toString())
        if (t != null && t.ordinal == 3) {
            AppLogger.logWarning(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 19))
        }
    }
}
