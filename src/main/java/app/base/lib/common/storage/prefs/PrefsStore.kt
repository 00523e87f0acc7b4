/*
 * Wraps the SharedPreferences given by the app component's dataRepository. Reads go straight to
 * it, and each put opens its own editor and calls apply.
 */
package app.base.lib.common.storage.prefs

import android.content.SharedPreferences
import app.framework.core.component.AppComponentHolder

/** The app's default key-value store (its default preferences file). */
object PrefsStore {

    /**
     * This is a getter, not a stored field, so the preferences are fetched from the component on
     * every access.
     */
    private val prefs: SharedPreferences
        get() = AppComponentHolder.baseAppComponent.dataRepository()

    /** The store's preferences, for reading values of other types. */
    @JvmStatic
    fun prefs(): SharedPreferences = prefs

    @JvmStatic
    fun putInt(key: String, value: Int) {
        // apply changes memory at once and writes to disk in the background, so a following read
        // already sees the value.
        prefs.edit().putInt(key, value).apply()
    }

    /**
     * The elvis turns the platform-typed result into a non-null String.
     */
    @JvmStatic
    fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default

    @JvmStatic
    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    /**
     * Reading a key stored as another type makes SharedPreferences throw ClassCastException.
     */
    @JvmStatic
    fun getLong(key: String, default: Long): Long = prefs.getLong(key, default)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }
}
