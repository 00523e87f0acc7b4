package ads.lib.base.common.data.store

import app.base.lib.common.storage.prefs.PrefsStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.await

/** The ad rules' counters and times in the app's default data store, read and written off the main thread; each write stamps its key's time. */
class ApiRequest private constructor() {

    private val prefs get() = PrefsStore.prefs()

    fun getInt(key: String, default: Int): Single<Int> = Single.fromCallable { prefs.getInt(key, default) }.subscribeOn(Schedulers.io())

    fun putInt(key: String, value: Int): Completable = Completable.fromAction {
        prefs.edit().putInt(key, value).putLong(key + TIME_SUFFIX, System.currentTimeMillis()).commit()
    }.subscribeOn(Schedulers.io())

    fun getLong(key: String, default: Long): Single<Long> = Single.fromCallable { prefs.getLong(key, default) }.subscribeOn(Schedulers.io())

    fun putLong(key: String, value: Long): Completable = Completable.fromAction {
        prefs.edit().putLong(key, value).commit()
    }.subscribeOn(Schedulers.io())

    /** The counter under [key] with its time; empty when it was never written. */
    fun getRecord(key: String): Maybe<ConfigRequest> = Maybe.fromCallable<ConfigRequest> {
        if (prefs.contains(key)) ConfigRequest(key, prefs.getInt(key, 0), prefs.getLong(key + TIME_SUFFIX, 0L)) else null
    }.subscribeOn(Schedulers.io())

    fun getConfig(key: String): Query = Query(getRecord(key))

    fun getCount(key: String, default: Int): Single<Int> = getInt(key, default)

    /** Stores [index] as the counter under [key]. */
    fun getCountAt(key: String, index: Int): Single<Int> = putInt(key, index).toSingleDefault(index)

    fun service(): ApiRequest = this

    class Query(private val record: Maybe<ConfigRequest>) {
        fun orDefault(default: ConfigRequest): Single<ConfigRequest> = record.defaultIfEmpty(default)
    }

    companion object {
        private const val TIME_SUFFIX = "_time"
        private val shared by lazy { ApiRequest() }

        @JvmStatic
        fun getInstance(): ApiRequest = shared

        val client: ApiRequest get() = shared

        /** The store, as the lock monitor's unlock counter asks for it. */
        @JvmStatic
        fun kvStore(): ApiRequest = shared

        suspend fun readInt(key: String, default: Int): Int = shared.getInt(key, default).await()

        suspend fun writeInt(key: String, value: Int) = shared.putInt(key, value).await()
    }
}
