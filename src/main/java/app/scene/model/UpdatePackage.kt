/*
 * Describes an update package by name and timestamp, with mutable enabled and forced switches and
 * an optional rule list. equals and hashCode cover those five fields, and toString joins decoded
 * labels with them.
 */
package app.scene.model

import app.util.builders.format.BuilderDecoder
import app.util.strings.codec.impl.StringDecoder
import text.cipher.TextCipher

class UpdatePackage(
    val name: String,
    val timestamp: Long,
    var enabled: Boolean,
    var forced: Boolean,
    list: List<*>?,
    mask: Int
) {

    /**
     * The constructor never sets it, so it stays null until assigned. A null list hashes as 0, and
     * a non-null one hashes through each rule, which in turn hashes its own info package.
     */
    var rules: List<UpdateRule>? = null

    init {
        // The mask is read but never applied, and the list argument is not stored.
        val listMask = mask and 0x10
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other)
            if (other is UpdatePackage) {
                val o1 = other
                return this.name == o1.name && this.timestamp == o1.timestamp && this.enabled == o1.enabled && this.forced == o1.forced && this.rules == o1.rules
            } else {
                return false
            }
        else
            return true
    }

    override fun hashCode(): Int {
        val i = (this.name.hashCode() * 31 + this.timestamp.hashCode()) * 31
        // Booleans fold in as 1 or 0, so toggling enabled or forced changes the hash.
        var enabled = if (this.enabled) 1 else 0
        val i1 = (i + enabled) * 31
        enabled = if (this.forced) 1 else 0
        val i2 = (i1 + enabled) * 31
        val rules = this.rules
        return i2 + (rules?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 226))
            .append(name).append(TextCipher.decode(byteArrayOf(), 41))
            .append(timestamp)
            .append(StringDecoder.decode(byteArrayOf(), 100)).append(enabled)
            .append(StringDecoder.decode(byteArrayOf(), 9)).append(forced)
            .append(StringDecoder.decode(byteArrayOf(), 115)).append(rules)
        return BuilderDecoder.buildString(byteArrayOf(), 16, builder)
    }


}
