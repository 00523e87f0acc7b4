/*
 * Wraps one shared-preferences file in typed reads and writes of strings and longs; every call
 * fetches the file again through the app context, and each write is queued with apply rather than
 * written at once.
 */
package app.config.online

import android.content.Context
import android.content.SharedPreferences
import app.framework.core.component.AppComponentHolder

/** Key-value store kept in the app's shared-preferences file [name]. */
class PrefsStore(private val name: String) {

    /**
     * Fetched on each access, so building a store touches no context, but the app component must
     * be ready by the first read or write.
     */
    private val prefs: SharedPreferences
        get() = AppComponentHolder.baseAppComponent.context().getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * The platform signature of getString is nullable, so the elvis keeps the result non-null.
     */
    fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    companion object {
        @JvmField
        val DEFAULT = PrefsStore("online_config")
    }
}
