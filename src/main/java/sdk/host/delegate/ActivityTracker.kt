/*
 * Counts started activities and weakly holds the last resumed one, from lifecycle callbacks the
 * application must register it for; the app counts as in the foreground while the count is above
 * zero.
 */
package sdk.host.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Follows the app's activities: how many are started and which one was resumed last. */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    @Volatile
    var startedCount = 0
        private set

    /**
     * Weak, so the tracker does not keep an activity alive; topActivity is null before any resume
     * and after that activity is destroyed.
     */
    private var resumed: WeakReference<Activity>? = null

    val isForeground: Boolean
        get() = startedCount > 0

    val topActivity: Activity?
        get() = resumed?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }
}
