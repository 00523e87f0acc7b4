/*
 * Turns a past millisecond timestamp into elapsed days, rounded up.
 */
package app.util

import kotlin.math.ceil

object TimeUtils {
    @JvmStatic
    fun daysSince(timestamp: Long?): Int {
        return timestamp?.let {
            // A day is 86,400,000 ms, so 1.5 days gives 2; null gives 0.
            ceil((System.currentTimeMillis() - timestamp).toDouble() / 86_400_000f).toInt()
        } ?: 0
    }
}
