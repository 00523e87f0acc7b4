package app.lock.monitor

import java.util.concurrent.Callable

/** The time (ms) the lock state store started counting (0 when it never did). */
object Module : Callable<Long> {
    override fun call(): Long = app.storage2.MmkvStore.getInstance().getStartTime()
}
