// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package com.support.text.codec.core

object StringDecoder {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "StringDecoder:$index"
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = text(bytes, index)
}
