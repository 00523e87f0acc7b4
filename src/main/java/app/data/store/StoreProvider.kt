package app.data.store

import app.config.online.PrefsStore
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/** The online config's key-value store ([PrefsStore.DEFAULT]) with writes as [Completable]s. */
object StoreProvider {

    private val store = Store(PrefsStore.DEFAULT)

    @JvmStatic
    fun store(): Store = store

    class Store(private val prefs: PrefsStore) {

        fun putLong(key: String, value: Long): Completable =
            Completable.fromAction { prefs.putLong(key, value) }.subscribeOn(Schedulers.io())

        /** Stores [value] as its JSON text. */
        fun putObject(key: String, value: Any): Completable =
            Completable.fromAction { prefs.putString(key, Gson().toJson(value)) }.subscribeOn(Schedulers.io())
    }
}
