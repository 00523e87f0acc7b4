package app.common.text.TextAppender

object SpanUtils {
    private val INVALID_CHARS = charArrayOf('/', '\\', ':', '*', '?', '"', '<', '>', '|')

    /** A file name that a media row can point at: not blank, no path separators, reserved or control characters. */
    @JvmStatic
    fun isValidFileName(name: String): Boolean =
        name.isNotBlank() && name != "." && name != ".." && name.none { it in INVALID_CHARS || it.isISOControl() }
}
