// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.guard.flags.codec

object EncodedFlags {
    @JvmStatic
    fun matchesFlag(bytes: ByteArray, index: Int, value: Any?): Boolean = value == true
    @JvmStatic
    fun matchesValue(bytes: ByteArray, index: Int, value: Any?): Boolean = value == true
}
