package app.config.online

import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async

/** Reads of a [PrefsStore] run off the main thread, one at a time on the store's own thread. */
class ApiRequest(private val store: PrefsStore) {

    private val worker = Worker(Executors.newSingleThreadExecutor().asCoroutineDispatcher())

    fun executor(): Worker = worker

    fun async(): Async = Async()

    inner class Async {
        fun getLong(key: String, default: Long): Deferred<Long> =
            GlobalScope.async(worker.context) { store.getLong(key, default) }
    }

    class Worker(val context: CoroutineContext)

    companion object {
        @JvmField
        val Default = ApiRequest(PrefsStore.DEFAULT)
    }
}
