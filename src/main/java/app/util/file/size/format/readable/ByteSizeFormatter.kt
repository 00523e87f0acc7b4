package app.util.file.size.format.readable

import java.io.File
import java.util.Locale

/** A byte count split into its number ([formatValue]) and unit ([formatUnit]), in 1024 steps, one decimal past bytes. */
object ByteSizeFormatter {
    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun scale(size: Long): Pair<Double, Int> {
        var value = size.coerceAtLeast(0L).toDouble()
        var unit = 0
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        return value to unit
    }

    @JvmStatic
    fun formatValue(size: Long): String {
        val (value, unit) = scale(size)
        return if (unit == 0) value.toLong().toString() else String.format(Locale.US, "%.1f", value)
    }

    @JvmStatic
    fun formatUnit(size: Long): String = UNITS[scale(size).second]

    @JvmStatic
    fun formatSize(size: Long): String = formatValue(size) + formatUnit(size)

    /** A stored file: [delete] removes it, [formatSize] gives a size as number and unit. */
    object CacheStore {
        @JvmStatic
        fun delete(path: String): Boolean = File(path).delete()

        @JvmStatic
        fun formatSize(size: Long): String = ByteSizeFormatter.formatSize(size)
    }
}
