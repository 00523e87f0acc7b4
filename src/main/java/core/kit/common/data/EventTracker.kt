package core.kit.common.data

import android.util.Log

/**
 * Stands in for the analytics SDK the app reports its events to (not available here): logs each event.
 */
object EventTracker {

    @JvmStatic
    fun onEvent(event: String) {
        Log.i("EventTracker", event)
    }
}
