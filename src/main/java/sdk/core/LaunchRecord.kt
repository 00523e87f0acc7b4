/*
 * Stores the first-launch time in a private shared-preferences file; one lazily created instance
 * reads and writes it, with no in-memory copy.
 */
package sdk.core

import android.content.Context
import app.framework.core.component.AppComponentHolder

/** Keeps the time of the app's first launch (0 until it is recorded). */
class LaunchRecord private constructor() {
    /**
     * Fetched on each access, so the app component must exist before any read or write.
     */
    private val prefs
        get() = AppComponentHolder.baseAppComponent.context().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    var launchTime: Long
        get() = prefs.getLong(KEY_LAUNCH_TIME, 0L)
        set(value) {
            prefs.edit().putLong(KEY_LAUNCH_TIME, value).apply()
        }

    companion object {
        private const val PREFS = "sdk_launch_record"
        private const val KEY_LAUNCH_TIME = "launch_time"
        private val lazyInstance = lazy { LaunchRecord() }

        @JvmStatic
        fun getInstance(): LaunchRecord = lazyInstance.value
    }
}
