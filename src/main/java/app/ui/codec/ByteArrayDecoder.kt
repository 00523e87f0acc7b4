// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.ui.codec

object ByteArrayDecoder {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, index: Int): ByteArray = bytes
}
