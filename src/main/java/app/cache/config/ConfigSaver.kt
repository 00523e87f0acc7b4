/*
 * Persists a freshly fetched ActionRecord in two places, prefs as text and the ApiRequest entry
 * store, and then publishes it to ConfigCache's in-memory store.
 */
package app.cache.config

import app.base.lib.common.data.store.ApiRequest
import app.base.lib.common.storage.prefs.PrefsStore
import app.framework.core.component.AppComponentHolder
import app.config.online.ActionRecord
import app.security.text.codec.strings.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import support.text.TextDecoder

/** Saves the fetched config to prefs and the entry store, then updates the memory cache. */
object ConfigSaver : (ActionRecord) -> Unit {
    override fun invoke(r: ActionRecord) {
        val key = StringDecoder.decode(byteArrayOf(), 221)
        val obj: Any = r
        // A CharSequence is stored as it is, and any other object is serialized to JSON with the
        // app's Gson.
        val text = if (obj is CharSequence)
            obj.toString()
        else
            AppComponentHolder.baseAppComponent.gson().toJson(obj)
        PrefsStore.putString(key, text)
        // This write is asynchronous and its result is ignored by UnitCallback, and the memory
        // update below does not wait for it.
        ApiRequest.entries()
            .put(TextDecoder.decode(byteArrayOf(), 16), r)
            .subscribeBy(onSuccess = UnitCallback)

        // Same lock as ConfigCache's getter and ConfigFetcher.
        synchronized(ConfigCache) {
            ConfigCache.store.update(r)
        }
    }
}
