/*
 * Keeps the current ActionRecord in memory and starts refreshes: refreshConfig reads a stored
 * entry and hands it to ConfigFetcher on the main thread. ConfigFetcher and ConfigSaver write the
 * same store while locking on this object, and the config getter locks on it too, so readers see
 * EMPTY_CONFIG until the first update.
 */
package app.cache.config

import app.base.lib.common.data.store.ApiRequest
import app.base.lib.common.data.store.ConfigRequest
import app.config.online.ActionRecord
import app.security.text.codec.strings.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import core.event.GoldEvent
import support.text.TextDecoder

/** Cached store + refresh entry. */
object ConfigCache {
    val EMPTY_CONFIG = ActionRecord()
    val store = GoldEvent<ActionRecord>(EMPTY_CONFIG)
    /**
     * Same instance as store, for callers that only observe config changes.
     */
    val configEvents: GoldEvent<ActionRecord> = store

    init {
        TextDecoder.decode(byteArrayOf(), 82)
        TextDecoder.decode(byteArrayOf(), 30)
    }

    val config: ActionRecord
        /**
         * Falls back to EMPTY_CONFIG when the store reports no current value.
         */
        @Synchronized get() = store.current() ?: EMPTY_CONFIG

    fun refreshConfig() {
        // A ConfigRequest built from an empty string is the default, so a missing entry still
        // reaches ConfigFetcher.
        val request = ApiRequest.entries()
            .key(StringDecoder.decode(byteArrayOf(), 219))
            .defaultValue(ConfigRequest(""))
            .observe()
        // Each emitted entry goes to ConfigFetcher on the main thread, and errors go to
        // ErrorLogger.
        request.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ErrorLogger,
                onNext = ConfigFetcher
            )
    }
}
