// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.text.span.util

object SpanUtils {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "SpanUtils:$index"
    @JvmStatic
    fun styledText(bytes: ByteArray, index: Int, view: Any?): StringBuilder = StringBuilder().append(text(bytes, index))
    @JvmStatic
    fun styledTextSuffix(bytes: ByteArray, index: Int, view: Any?): StringBuilder = StringBuilder().append(text(bytes, index))
}
