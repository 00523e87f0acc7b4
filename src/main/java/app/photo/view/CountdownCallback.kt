package app.photo.view

import app.download.model.ResultCallback
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs an action, decrements the pending count and then notifies onComplete.
 */
class CountdownCallback<T>(
    @JvmField val action: Runnable,
    @JvmField val pendingCount: AtomicInteger,
    @JvmField val onComplete: Runnable
) : ResultCallback<T> {
    override fun accept(value: T) {
        action.run()
        pendingCount.decrementAndGet()
        onComplete.run()
    }
}
