/*
 * Reads a string from the package-named "_preferences" file, the one PreferenceManager uses by
 * default; a missing or null entry yields defaultValue.
 */
package com.store.kv.core.sp.util

import android.content.Context

/** Reads the app's default preferences file. */
object SpUtils {
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String): String =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString(key, defaultValue) ?: defaultValue
}
