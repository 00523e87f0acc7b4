/*
 * Keeps lists of created and resumed activities and a foreground flag. The inner lifecycle
 * callbacks drive all three: on each event they log a decoded tag and a message with the activity
 * appended, update the lists, then forward the same event to every entry in callbacks. The
 * foreground flag is recomputed only on resume and pause, from whether resumedActivities is empty.
 * The companion's lazy instance supplies one shared tracker.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle

import app.support.log.file.core.output.FileLogger as EventLogger
import app.util.text.decode.impl.StringDecoder

import core.event.GoldEvent
import shared.text.TextDecoder

class ActivityTracker {

    /**
     * Listeners here get each event after the tracker's own lists and flag are updated, in list
     * order.
     */
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> =
        mutableListOf()
    /**
     * Holds activities from create until destroy; add allows duplicates and remove drops only the
     * first match.
     */
    val createdActivities: ArrayList<Activity> = arrayListOf()
    val resumedActivities: ArrayList<Activity> = arrayListOf()

    /**
     * Starts false, so nothing counts as foreground until the first resume.
     */
    val foreground = GoldEvent(false)

    // Tracks created/resumed activities and forwards every event to the registered callbacks
    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstance: Bundle?) {
            EventLogger.log(
                StringDecoder.decode(byteArrayOf(), 235),
                StringDecoder.decode(byteArrayOf(), 43) + activity
            )
            createdActivities.add(activity)
            callbacks.forEach {
                it.onActivityCreated(activity, savedInstance)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            EventLogger.log(
                TextDecoder.decode(byteArrayOf(), 239),
                StringDecoder.decode(byteArrayOf(), 80) + activity
            )
            createdActivities.remove(activity)
            callbacks.forEach {
                it.onActivityDestroyed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            EventLogger.log(
                TextDecoder.decode(byteArrayOf(), 214),
                TextDecoder.decode(byteArrayOf(), 120) + activity
            )
            resumedActivities.remove(activity)
            // True while any activity stays resumed: with two resumed and one paused the count is
            // 1, so true is dispatched; pausing the last one gives 0 and false.
            foreground.dispatch(!(resumedActivities.count() <= 0))

            callbacks.forEach {
                it.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            EventLogger.log(
                StringDecoder.decode(byteArrayOf(), 187),
                TextDecoder.decode(byteArrayOf(), 185) + activity
            )
            resumedActivities.add(activity)
            // The add just above makes the count at least 1, so a resume always dispatches true.
            foreground.dispatch(!(resumedActivities.count() <= 0))
            callbacks.forEach {
                it.onActivityResumed(activity)
            }
        }

        // Saving state leaves the tracked lists untouched; it is only logged and forwarded.
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            EventLogger.log(
                TextDecoder.decode(byteArrayOf(), 212),
                StringDecoder.decode(byteArrayOf(), 126) + activity
            )
            callbacks.forEach {
                it.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            EventLogger.log(
                StringDecoder.decode(byteArrayOf(), 3),
                StringDecoder.decode(byteArrayOf(), 236) + activity
            )
            callbacks.forEach {
                it.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            EventLogger.log(
                TextDecoder.decode(byteArrayOf(), 18),
                TextDecoder.decode(byteArrayOf(), 42) + activity
            )
            callbacks.forEach {
                it.onActivityStopped(activity)
            }
        }

    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the tracker is built once, on the first read
         * of value.
         */
        val instance: Lazy<ActivityTracker> =
            lazy { ActivityTracker() }
    }
}
