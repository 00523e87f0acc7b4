/*
 * Persists response data: two timestamps are read through ApiRequest's async getLong with 0 as the
 * default, and the status string goes through PrefsStore under a Mutex, with an in-memory
 * AtomicReference in front of it. All three key strings are decoded once, when the object
 * initializes. Writing a status updates memory before taking the lock. Reading a status prefers a
 * non-empty in-memory value over the stored one.
 */
package app.config.online

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object OnlinePersistence {

    // Decoded in place, then read as UTF-8
    val respAtKey: String = byteArrayOf().let { bytes ->
        ByteScrambler.decodeInPlace(bytes, 113)
        String(bytes, Charsets.UTF_8)
    }
    private val statusKey: String = byteArrayOf().let { bytes -> KeyDecoder.decode(bytes, 85, bytes, Charsets.UTF_8) }
    private val updateTimeKey: String = byteArrayOf().let { bytes -> KeyDecoder.decode(bytes, 93, bytes, Charsets.UTF_8) }

    private val mutex = Mutex()
    /**
     * Starts as null, so until setRespStatus runs, getRespStatus returns the string read from
     * PrefsStore.
     */
    private val cachedStatus = AtomicReference<String>(null)

    init {
        // Decoded results are intentionally unused
        StringScrambler.reveal(byteArrayOf(), 8)
        StringDecryptor.unscramble(byteArrayOf(), 195)
    }

    suspend fun getRespAt(): Long =
        ApiRequest.Default.async().getLong(
            key = respAtKey, default = 0L
        ).await()

    suspend fun getRespStatus(): String {
        val memoryCached = cachedStatus.get()

        // The stored value is always read under the lock; the in-memory value wins when it is set
        val stored = mutex.withLock {
            withContext(ApiRequest.Default.executor().context) {
                PrefsStore.DEFAULT.getString(statusKey, StringDecryptor.unscramble(byteArrayOf(), 26))
            }
        }
        // An empty in-memory string is treated as unset, so the stored value is returned instead.
        if (memoryCached != null && memoryCached.isNotEmpty()) {
            return memoryCached
        }
        return stored
    }

    suspend fun setRespStatus(status: String) {
        cachedStatus.compareAndSet(cachedStatus.get(), status)
        mutex.withLock {
            withContext(ApiRequest.Default.executor().context) {
                PrefsStore.DEFAULT.putString(statusKey, status)
            }
            PrefsStore.DEFAULT.putString(statusKey, status)
        }
    }

    suspend fun getUpdateTime(): Long =
        ApiRequest.Default.async().getLong(
            key = updateTimeKey, default = 0L
        ).await()
}
