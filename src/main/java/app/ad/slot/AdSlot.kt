/*
 * An immutable slot descriptor made of name, type and id. Its equals, hashCode and toString use
 * exactly those three fields, so slots compare by value in maps and lists.
 */
package app.ad.slot

class AdSlot(
    val name: String, val type: String, val id: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSlot) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Uses the same three fields as equals, combined with multiplier 31.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 26) + name + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 199) + type + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 44) + id + ")"
    }
}
