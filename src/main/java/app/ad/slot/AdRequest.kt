/*
 * Holds the parameters of one ad load: a slot id, an optional lifecycle owner, an optional
 * fallback renderer, a timeout and an attempt number, plus mutable priority, size, index, source
 * and string extras. Equality and hashing use only the five constructor values. Two requests that
 * differ only in priority, size, index, extras, source, parent request or load count therefore
 * compare equal.
 */
package app.ad.slot

import app.ad.event.dispatch.handler.click.Renderer
import com.vellafen.api.biz.ad.entity.ad.AdSource
import androidx.lifecycle.LifecycleOwner
import java.util.HashMap

class AdRequest {
    val slotId: String

    var listener: LifecycleOwner?
    var fallbackRequest: Renderer?
    var parentRequest: Renderer? = null

    /**
     * Internal counter that is left out of equals and hashCode.
     */
    internal var loadCount = 0

    var priority = 0

    var width = 0

    var height = 0

    var timeoutMillis: Long

    var index: Int = 0
    var extras:HashMap<String,String>? = null

    var attempt: Int

    var source: AdSource = AdSource.UNKNOWN



    /**
     * Every parameter except slotId has a default, so AdRequest("s") has no listener or fallback,
     * timeout 0 and attempt 0.
     */
    constructor(
        slotId: String,
        listener: LifecycleOwner? = null,
        fallbackRequest: Renderer? = null,
        timeoutMillis: Long = 0L,
        attempt: Int = 0
    ) {
        this.slotId = slotId
        this.listener = listener
        this.fallbackRequest = fallbackRequest
        this.timeoutMillis = timeoutMillis
        this.attempt = attempt
    }

    override fun toString(): String {
        return o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 109) + slotId + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 38) + (listener != null) + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(
            byteArrayOf(), 193
        ) + (fallbackRequest != null) + o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 116) + timeoutMillis + o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(
            byteArrayOf(), 254
        ) + attempt + o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 20) + source + o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(
            byteArrayOf(), 103
        ) + priority + ")"
    }

    fun putExtra(key: String, value: String) {
        // The map is created on first use, so extras stays null until putExtra is called.
        if (extras == null) extras = hashMapOf()

        extras?.put(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 31), key)
        extras?.put(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 91), value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRequest) return false

        if (slotId != other.slotId) return false
        if (listener != other.listener) return false

        if (fallbackRequest != other.fallbackRequest) return false
        if (timeoutMillis != other.timeoutMillis) return false

        return attempt == other.attempt
    }

    /**
     * Combines the same five fields as equals with multiplier 31, and a null listener or fallback
     * adds 0, so equal requests always hash alike.
     */
    override fun hashCode(): Int {
        var result = slotId.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)

        result = 31 * result + (fallbackRequest?.hashCode() ?: 0)
        result = 31 * result + timeoutMillis.hashCode()
        result = 31 * result + attempt
        return result
    }
}
