/*
 * Tracks the front activity through a weak reference to the last one resumed, cleared on its
 * pause. Tracking happens only once activityCallback's object is registered with the Application.
 */
package app.kots.check

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Follows the activity in front (the last one resumed and not yet paused) through [activityCallback]. */
object KotsState {
    /**
     * Weak, so a front activity can still be collected; frontActivity then reads null.
     */
    private var front: WeakReference<Activity>? = null

    val frontActivity: Activity?
        get() = front?.get()

    private val callback = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {
            front = WeakReference(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            // The identity check keeps a newer front activity when an older one's pause arrives
            // after that newer resume.
            if (front?.get() === activity) front = null
        }

        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    @JvmStatic
    fun activityCallback(): Application.ActivityLifecycleCallbacks = callback
}
