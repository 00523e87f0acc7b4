/*
 * Cancelling the coroutine that runs this during the delay ends it without firing the timeout.
 */
package app.base.lib.core.ui.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits [timeoutMillis], then runs [onTimeout] unless [handle] was finished before. */
class TimeoutBlock(
    val helper: TimeoutHelper,
    val timeoutMillis: Long,
    val handle: TimeoutHelper.Handle,
    val onTimeout: Runnable,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis)
        // Only a false-to-true flip runs onTimeout, so whoever set the flag first suppresses it.
        if (handle.finished.compareAndSet(false, true)) {
            onTimeout.run()
        }
    }
}
