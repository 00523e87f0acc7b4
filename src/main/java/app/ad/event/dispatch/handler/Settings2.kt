/*
 * Holds process-wide ad-slot state, reached through getInstance and built lazily on first use.
 * Slot lists arrive through the callbacks event, where getCurrent reads the latest value and
 * lookup searches it by name. Filters and timestamps are stored by chained setters that return the
 * same instance.
 */
package app.ad.event.dispatch.handler

import StringTables.codec.StringDecoder
import core.event.GoldEvent
import app.base.ad.core.model.CacheEntry as AdError
import app.ad.model.AdResult
import app.ad.slot.AdRequest
import app.ad.slot.AdSlot
import app.ad.slot.AdSlotList
import app.download.model.ApiResult
import app.download.model.Filter2
import app.download.model.ResultCallback

class Settings2 private constructor() {
    companion object {
        fun getInstance(): Settings2 {
            return instance.value
        }

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
         * instance.
         */
        private val instance = lazy { Settings2() }

        init {
            // Runs once when the class is loaded; the decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 165)
        }
    }

    var enabled: Boolean = false
    var closed: Boolean = false
    val callbacks = GoldEvent<ApiResult<AdSlotList>>()
    val errorCallbacks = GoldEvent<ApiResult<AdError>>()
    val tags = mutableListOf<String>()
    val labels = mutableListOf<String>()
    val keys = mutableListOf<String>()
    val timestamps = mutableMapOf<String, Long>()
    var interceptors: MutableList<ResultCallback<AdResult<AdRequest>>> = mutableListOf()
    var filters: MutableList<Filter2<AdSlot, Boolean>> = mutableListOf()

    fun addFilter(filter: Filter2<AdSlot, Boolean>): Settings2 {
        this.filters.add(filter)
        return this
    }

    /**
     * Null when no result has been posted yet or the latest result carries no value.
     */
    fun getCurrent(): AdSlotList? {
        return this.callbacks.getLatest()?.value
    }

    fun putTimestamp(key: String, timestamp: Long): Settings2 {
        // A repeated key overwrites the earlier timestamp.
        this.timestamps[key] = timestamp
        return this
    }

    fun lookup(slotName: String): AdSlot? {
        val current = getCurrent() ?: return null
        return current.findSlot(slotName, 0)
    }
}
