// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package oO00ooOO.oo00o0o0

object o0000 {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "o0000:$index"
    @JvmStatic
    fun ooOoO0oo(bytes: ByteArray, index: Int): String = text(bytes, index)
}
