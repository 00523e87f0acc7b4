package app.ui.animation

/** Number formatting as its callers name it (SizeUtils.formatFloat); the folder's SizeUtils.kt holds the same as top-level functions. */
object SizeUtils {
    /** Formats [value] with the format string that ends in [formatArg]. */
    fun formatFloat(value: Float, formatArg: Int): String {
        return String.format(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 23) + formatArg + "", value)
    }
}
