package com.base.common.core.data.store

import android.content.SharedPreferences
import app.framework.core.component.AppComponentHolder

/** Named counters kept in the app's default data store, each with the time it was last counted. */
object Api {

    /** A counter's value and when it was last set (ms since the epoch). */
    class Counter(val count: Int, val time: Long)

    private const val TIME_SUFFIX = "_time"

    private val prefs: SharedPreferences
        get() = AppComponentHolder.baseAppComponent.dataRepository()

    /** The counter stored under [key], or null if it was never set. */
    @JvmStatic
    fun findConfig(key: String): Counter? {
        val prefs = prefs
        if (!prefs.contains(key)) return null
        return Counter(prefs.getInt(key, 0), prefs.getLong(key + TIME_SUFFIX, 0L))
    }

    /** Sets the counter under [key] to [count], stamped with the current time. */
    @JvmStatic
    fun updateCount(key: String, count: Int) {
        prefs.edit().putInt(key, count).putLong(key + TIME_SUFFIX, System.currentTimeMillis()).apply()
    }
}
