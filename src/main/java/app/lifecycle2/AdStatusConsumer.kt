/*
 * Receives ad status results from the launcher and logs each one, adding a warning log for the
 * closed and reward statuses; null or any other status is only logged.
 */
package app.lifecycle2

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.cleaner.logError
import app.debug.AppLogger
import app.download.model.ResultCallback

class AdStatusConsumer<T> : ResultCallback<Any?> {
    override fun accept(o: Any?) {
        // A null result passes the nullable cast, but a value that is not an AdStatus throws
        // ClassCastException.
        val adStatus = o as AdStatus?
        logError(
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 5),
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 84) + adStatus
        )
        if (adStatus != null) {
            when (adStatus) {
                AdStatus.PLACE_BE_CLOSED -> AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 43))

                AdStatus.PLACE_GET_REWARD -> AppLogger.logWarning(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 27))

                else -> {}
            }
        }
    }

    companion object {
        /**
         * The callback never uses the type parameter; this shared instance is the one
         * ActivityTracker hands to the launcher.
         */
        val instance: AdStatusConsumer<*> = AdStatusConsumer<Any?>()
    }
}
