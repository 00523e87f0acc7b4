// Stand-in for room-ktx's CoroutinesRoom (room-ktx is not served): runs a DAO's Callable off the caller's thread.
package androidx.room

import android.os.CancellationSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import kotlin.coroutines.cancellation.CancellationException

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            if (db.isOpen && db.inTransaction()) return callable.call()
            // Ignores inTransaction and runs on Dispatchers.IO, where Room uses its query or
            // transaction dispatcher.
            return withContext(Dispatchers.IO) { callable.call() }
        }

        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase, inTransaction: Boolean, cancellationSignal: CancellationSignal, callable: Callable<R>
        ): R = try {
            execute(db, inTransaction, callable)
        } catch (e: CancellationException) {
            cancellationSignal.cancel()
            throw e
        }
    }
}
