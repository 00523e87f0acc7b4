// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.util.crypto

import java.nio.charset.Charset

object XorStringDecoder {
    private fun text(bytes: ByteArray, index: Int) = if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "XorStringDecoder:$index"
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int, data: ByteArray, charset: Charset): String = if (data.isNotEmpty()) String(data, charset) else text(bytes, index)
}
