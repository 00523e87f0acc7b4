// Stand-in for a hidden-string helper: it decodes nothing. Its text is made only from the call's own
// arguments (the bytes as they are, or the class name and index), so distinct hidden strings stay distinct.
package app.strings.check.impl

object FlagMatcher {
    @JvmStatic
    fun matches(bytes: ByteArray, index: Int, value: Any?): Boolean = value == true
}
