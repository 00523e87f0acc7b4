// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.common.util.text

object SpanUtils {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "SpanUtils:$index"
    @JvmStatic
    fun appendUrl(builder: StringBuilder, path: String?): String = builder.append(path).toString()
    @JvmStatic
    fun buildMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    @JvmStatic
    fun buildTagMessage(bytes: ByteArray, index: Int, builder: StringBuilder, value: Any?): String = builder.append(text(bytes, index)).append(value).toString()
    @JvmStatic
    fun formatTimestamp(time: Long, divisor: Long): String = (time / divisor).toString()
    @JvmStatic
    fun mapOf(key1: String, value1: Any?, key2: String, value2: Any?): HashMap<String, Any?> = hashMapOf(key1 to value1, key2 to value2)
}
