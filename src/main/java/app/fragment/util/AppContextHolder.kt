/*
 * Holds the Application; assign it before reading context, or access throws.
 */
package app.fragment.util

import android.app.Application
import android.content.Context

object AppContextHolder {
    lateinit var application: Application
    val context: Context
        get() = application
}
