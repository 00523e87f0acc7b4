package app.base.lib.common.util.format.size

import java.util.Locale

private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

/** A byte count as text in the largest unit that keeps it at or above 1 (1024 steps), one decimal past bytes. */
fun formatSize(size: Long): String {
    var value = size.coerceAtLeast(0L).toDouble()
    var unit = 0
    while (value >= 1024 && unit < UNITS.size - 1) {
        value /= 1024
        unit++
    }
    return if (unit == 0) "${value.toLong()}${UNITS[0]}" else String.format(Locale.US, "%.1f%s", value, UNITS[unit])
}
