/*
 * Wraps android.util.Log so callers bind a tag once with log(tag), then write info or warning
 * lines under it.
 */
package app.base.ui.core.debug.log

import android.util.Log

/** The app's debug log by tag: `AppLogger.log(tag).info(message)`. */
object AppLogger {

    @JvmStatic
    fun log(tag: String) = Tagged(tag)

    class Tagged(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }

        fun warn(message: String) {
            Log.w(tag, message)
        }
    }
}
