// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package text.builder

object TextAppender {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "TextAppender:$index"
    @JvmStatic
    fun appendSuffix(bytes: ByteArray, index: Int, builder: StringBuilder): String = builder.append(text(bytes, index)).toString()
    @JvmStatic
    fun appendTail(bytes: ByteArray, index: Int, builder: StringBuilder): String = builder.append(text(bytes, index)).toString()
}
