package app.http.flags

/**
 * A piece of background work that ProxyWorker (com.vellafen.api.manager.worker) makes by its class name and
 * runs: [awaitEnabled] does the work and tells whether it stays enabled; while it does, ProxyWorker queues it
 * again after [delayMillis] of the mode [resolveMode] picks.
 */
abstract class FeatureFlags {
    private var enabled = false

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    abstract suspend fun awaitEnabled(): Boolean

    /** The mode of the next run: 1 while the work is enabled, else 0. */
    fun resolveMode(enabled: Boolean): Int = if (enabled) 1 else 0

    abstract fun delayMillis(mode: Int): Long
}
