/*
 * Wraps one Boolean with value equality, so two instances holding the same value are equal and
 * share a hash of 1 or 0.
 */
package app.util.flag

class BoolFlag(@JvmField val value: Boolean){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoolFlag) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        return if (value) 1 else 0
    }

    /**
     * Appends value after a prefix from ooOoO0oo, then returns whatever oo0o0O0O produces from
     * that builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 252)).append(value)
        return o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o0O0O(byteArrayOf(), 2, builder)
    }
}
