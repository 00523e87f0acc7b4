package app.lock.monitor

import ads.lib.base.common.data.store.ApiRequest
import kotlinx.coroutines.rx3.await

/**
 * Increments the counter stored under [LockMonitor.TAG].
 *
 * @param skipCheck If true, the stored value is not read and the counter starts from zero
 */
suspend fun delayedUnlockCoroutine(skipCheck: Boolean) {
    val counterKey = LockMonitor.TAG
    val currentCount = if (skipCheck) 0 else (ApiRequest.kvStore()
        .getInt(counterKey, 0).await())

    ApiRequest.kvStore()
        .putInt(counterKey, currentCount + 1).await()
}
