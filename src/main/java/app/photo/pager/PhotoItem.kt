/*
 * Data item holding an optional photo path. Its toString joins a prefix text with the path, which
 * prints as "null" when absent, and passes the result through a helper.
 */
package app.photo.pager

data class PhotoItem(val path: String?) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 103))
            .append(path)
        return o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o0O0O(byteArrayOf(), 178, builder)
    }
}
