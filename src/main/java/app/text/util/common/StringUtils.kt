// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.text.util.common

object StringUtils {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "StringUtils:$index"
    @JvmStatic
    fun builderFor(bytes: ByteArray, index: Int, view: Any?): StringBuilder = StringBuilder().append(text(bytes, index))
    @JvmStatic
    fun join(first: Any?, second: Any?): String = "$first$second"
}
