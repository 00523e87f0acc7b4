package app.common.data.prefs.store

import android.content.Context
import android.content.SharedPreferences
import app.framework.core.component.AppComponentHolder

/** The lock screen's stored values (its own preferences file). */
class LockPrefs private constructor() {

    private val prefs: SharedPreferences
        get() = AppComponentHolder.baseAppComponent.appContext().getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** The time (ms) the lock screen was last left; 0 clears it. */
    fun setLastUnlockTime(time: Long) {
        prefs.edit().putLong(KEY_LAST_UNLOCK, time).apply()
    }

    fun getLastUnlockTime(): Long = prefs.getLong(KEY_LAST_UNLOCK, 0L)

    companion object {
        private const val FILE = "lock_prefs"
        private const val KEY_LAST_UNLOCK = "last_unlock_time"
        private val lazyInstance by lazy { LockPrefs() }

        @JvmStatic
        fun getInstance(): LockPrefs = lazyInstance
    }
}
