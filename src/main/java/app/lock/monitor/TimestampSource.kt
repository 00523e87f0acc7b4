package app.lock.monitor

import java.util.concurrent.Callable

/** The time (ms) the lock page was last left, 0 when it was reset. */
object TimestampSource : Callable<Long> {
    override fun call(): Long = app.common.data.prefs.store.LockPrefs.getInstance().getLastUnlockTime()
}
