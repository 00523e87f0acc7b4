/*
 * Reacts to AdStatus results: ordinal 3 logs a warning, ordinals 6 and 7 run the supplied
 * callback, and null or any other ordinal does nothing.
 */
package ad.action

import app.download.model.ResultCallback
import app.debug.AppLogger
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(val callback: () -> Unit) : ResultCallback<AdStatus?> {
    override fun accept(entity: AdStatus?) {
        if (entity != null) {
            when (entity.ordinal) {
                3 -> AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 218))
                6, 7 -> callback()
            }
        }
    }
}
