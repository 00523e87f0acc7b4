// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000

object o0000 {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "o0000:$index"
    @JvmStatic
    fun o0000(bytes: ByteArray, index: Int): String = text(bytes, index)

    object o0000 {
        private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "o0000:$index"
        @JvmStatic
        fun o0000(bytes: ByteArray, index: Int): String = text(bytes, index)
    }
}
