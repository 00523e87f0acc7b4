/*
 * Groups the outcome of one comparison pass into categories: added and unchanged UpdateParcel
 * lists, removed and changed SyncOptions lists, ConfigParcel errors, plus a fixed count. The lists
 * are reassignable and may be null, while count is set once. Equality, hashing and toString all
 * cover all six fields.
 */
package app.state.entry

import app.scene.model.ConfigParcel
import app.scene.model.SyncOptions
import app.scene.model.UpdateParcel
import app.strings.builder.BuilderStrings
import app.strings.table.StringTable
import base.strings.StringCipher

/**
 * The lists can be replaced after construction, so a bundle used as a hash key changes its hash
 * when one is reassigned.
 */
class ResultBundle(
    var added: List<UpdateParcel>?,
    var removed: MutableList<SyncOptions>?,
    var changed: MutableList<SyncOptions>?,
    var unchanged: List<UpdateParcel>?,
    var errors: List<ConfigParcel>?,
    val count:Int
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultBundle) return false
        // Lists match element by element through List.equals; a null list equals only another
        // null.
        return added == other.added &&
                removed == other.removed &&
                changed == other.changed &&
                unchanged == other.unchanged &&
                errors == other.errors &&
                count == other.count
    }

    override fun hashCode(): Int {
        // Null lists add 0, so a null list and an empty one hash differently, because an empty
        // list's hashCode is 1.
        var result = added?.hashCode() ?: 0
        result = 31 * result + (removed?.hashCode() ?: 0)
        result = 31 * result + (changed?.hashCode() ?: 0)
        result = 31 * result + (unchanged?.hashCode() ?: 0)
        result = 31 * result + (errors?.hashCode() ?: 0)
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        // Each decoded label precedes its field, and lists print through their own toString.
        val builder = StringBuilder()
            .append(StringTable.decode(byteArrayOf(), 56)).append(added)
            .append(StringCipher.decode(byteArrayOf(), 208)).append(removed)
            .append(StringTable.decode(byteArrayOf(), 193)).append(changed)
            .append(StringCipher.decode(byteArrayOf(), 187)).append(unchanged)
            .append(StringTable.decode(byteArrayOf(), 222)).append(errors)
            .append(StringTable.decode(byteArrayOf(), 246)).append(count)
        return BuilderStrings.finish(byteArrayOf(43), 2, builder)
    }
}
