/*
 * Builds a parameter object for each call and hands it, together with AppLogger, to an
 * OutlinedCalls send method. Each method seeds its params through OutlinedCalls with its last
 * argument. It then stores each argument under a key obtained from a decoding call, putting the
 * first argument before the second. The object keeps no state between calls, so each call stands
 * alone.
 */
package app.media.track

import android.content.Context
import app.framework.core.component.AppComponentHolder
import app.debug.AppLogger
import app.support.calls.outline.OutlinedCalls
import app.support.text.codec.impl.StringCodec

object EventTracker {

    /**
     * Read from AppComponentHolder on every access, so nothing is cached.
     */
    private val context: Context
        get() {
            return AppComponentHolder.baseAppComponent.context()
        }

    fun logEvent(param1: String, param2: String) {
        val params = OutlinedCalls.newParams(byteArrayOf(), 144, param2)
        params.put(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 226), param1)
        params.put(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 219), param2)
        OutlinedCalls.postEvent(byteArrayOf(), 121, AppLogger, params)
    }

    /**
     * Unlike logEvent, this puts only the single id and sends the params through dispatchEvent
     * instead of postEvent.
     */
    fun logSingleEvent(eventId: String) {
        val params = OutlinedCalls.newParams(byteArrayOf(), 7, eventId)
        params.put(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 170), eventId)
        OutlinedCalls.dispatchEvent(byteArrayOf(), 215, AppLogger, params)
    }

    /**
     * Same flow as logEvent, but the params come from newParamMap and both keys come from
     * StringCodec.decode.
     */
    fun logEventTagged(param1: String, param2: String) {
        val params = OutlinedCalls.newParamMap(byteArrayOf(), 40, param2)
        params.put(StringCodec.decode(byteArrayOf(), 92), param1)
        params.put(StringCodec.decode(byteArrayOf(), 152), param2)
        OutlinedCalls.postEvent(byteArrayOf(), 73, AppLogger, params)
    }

    fun logEventExtra(param1: String, param2: String) {
        val params = OutlinedCalls.newParamMap(byteArrayOf(), 122, param2)
        params.put(StringCodec.decode(byteArrayOf(), 114), param1)
        params.put(StringCodec.decode(byteArrayOf(), 122), param2)
        OutlinedCalls.postEvent(byteArrayOf(), 204, AppLogger, params)
    }

    fun logEventCounted(param1: String, param2: String) {
        val params = OutlinedCalls.newParams(byteArrayOf(), 237, param2)
        params.put(StringCodec.decode(byteArrayOf(), 63), param1)
        params.put(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 218), param2)
        OutlinedCalls.postEvent(byteArrayOf(), 78, AppLogger, params)
    }

    /**
     * Mixes both key decoders like logEventCounted, but sends through dispatchEvent instead of
     * postEvent.
     */
    fun logEventDetail(param1: String, param2: String) {
        val params = OutlinedCalls.newParams(byteArrayOf(), 168, param2)
        params.put(StringCodec.decode(byteArrayOf(), 154), param1)
        params.put(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 181), param2)
        OutlinedCalls.dispatchEvent(byteArrayOf(), 59, AppLogger, params)
    }

}
