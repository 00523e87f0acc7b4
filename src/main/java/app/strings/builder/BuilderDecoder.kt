// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.strings.builder

object BuilderDecoder {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "BuilderDecoder:$index"
    @JvmStatic
    fun complete(bytes: ByteArray, index: Int, builder: StringBuilder): String = builder.append(text(bytes, index)).toString()
    @JvmStatic
    fun finish(bytes: ByteArray, index: Int, builder: StringBuilder): String = builder.append(text(bytes, index)).toString()
}
