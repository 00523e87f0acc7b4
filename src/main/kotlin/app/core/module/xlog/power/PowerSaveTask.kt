package app.core.module.xlog.power

import app.http.flags.DefaultFeatureFlags

/**
 * The task that app.probe.holder.ChangeObserver queues through ProxyWorker after each online-config change.
 * What it does is in no file of the tree: it does nothing and answers "not enabled", so it isn't queued again.
 */
class PowerSaveTask : DefaultFeatureFlags() {
    override suspend fun doWork(): Boolean = false

    override fun delayMillis(mode: Int): Long = 0L
}
