/*
 * Counts live activities: each creation adds one and each destruction takes one away. It counts
 * only while its single instance is registered as lifecycle callbacks.
 */
package app.kits.common.base.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger

/** Counts the app's live activities (created and not yet destroyed). */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    /**
     * Atomic, so a read from any thread sees each change. For example, two activities created and
     * one destroyed leave 1.
     */
    @JvmField
    val activeCount = AtomicInteger()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activeCount.incrementAndGet()
    }

    override fun onActivityDestroyed(activity: Activity) {
        activeCount.decrementAndGet()
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        /**
         * Kotlin's lazy locks by default, so the first call makes the only instance.
         */
        private val lazyInstance = lazy { ActivityTracker() }

        @JvmStatic
        fun getInstance(): ActivityTracker = lazyInstance.value
    }
}
