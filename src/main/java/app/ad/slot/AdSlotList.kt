/*
 * Wraps a list of slots so that one can be looked up by a chosen field or a slot's type can be
 * tested against a fixed value. Equality and hash delegate to the list, so the order of the slots
 * matters.
 */
package app.ad.slot

class AdSlotList(val slots: List<AdSlot>) {
    // type picks the field to compare: 1 = type, 2 = id, anything else = name
    fun findSlot(value: String, type: Int): AdSlot? {
        // Returns the first slot whose chosen field equals value, or null if none matches or the
        // list is empty.
        return slots.find {
            when (type) {
                1 -> it.type
                2 -> it.id
                else -> it.name
            } == value
        }
    }

    fun matchesType(type: AdSlot?): Boolean {
        return type?.type == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 162)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSlotList) return false

        if (slots != other.slots) return false

        return true
    }

    override fun hashCode(): Int {
        return slots.hashCode()
    }

    override fun toString(): String {
        return oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 135) + slots + ")"
    }
}
