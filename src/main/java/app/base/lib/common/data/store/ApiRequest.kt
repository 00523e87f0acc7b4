package app.base.lib.common.data.store

import app.base.lib.common.storage.prefs.PrefsStore
import app.framework.core.component.AppComponentHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Entries kept as JSON with their time in the app's default data store, read and written off the main thread. */
class ApiRequest private constructor() {

    fun key(key: String): Query = Query(key)

    /** Stores [value] as JSON under [key], stamped now; emits the stored entry. */
    fun put(key: String, value: Any): Single<ConfigRequest> = Single.fromCallable {
        val entry = ConfigRequest(key, AppComponentHolder.baseAppComponent.gson().toJson(value), System.currentTimeMillis())
        PrefsStore.putString(key, entry.json)
        PrefsStore.putLong(key + TIME_SUFFIX, entry.timestamp)
        entry
    }.subscribeOn(Schedulers.io())

    inner class Query(private val key: String) {
        private var default = ConfigRequest("")

        fun defaultValue(value: ConfigRequest): Query = apply { default = value }

        /** Emits the entry stored under the key, or the default when there is none. */
        fun observe(): Observable<ConfigRequest> = Observable.fromCallable {
            val json = PrefsStore.getString(key, "")
            if (json.isEmpty()) default else ConfigRequest(key, json, PrefsStore.getLong(key + TIME_SUFFIX, 0L))
        }.subscribeOn(Schedulers.io())
    }

    companion object {
        private const val TIME_SUFFIX = "_time"
        private val instance by lazy { ApiRequest() }

        @JvmStatic
        fun entries(): ApiRequest = instance
    }
}
