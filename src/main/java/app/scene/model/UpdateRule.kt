/*
 * Links a target media item to an update package with a mutable active switch. equals and hashCode
 * cover all three values, and toString joins decoded labels with them.
 */
package app.scene.model

import app.download.model.MediaItem
import app.util.builders.format.BuilderDecoder
import app.util.strings.codec.impl.StringDecoder
import text.cipher.TextCipher

class UpdateRule(var active: Boolean, val target: MediaItem, val info: UpdatePackage) {
    override fun equals(other: Any?): Boolean {
        if (this !== other)
            if (other is UpdateRule) {
                val o1 = other
                return this.active == o1.active && this.target == o1.target && this.info == o1.info
            } else {
                return false
            }
        else
            return true

    }

    override fun hashCode(): Int {
        var active = if (this.active) 1 else 0
        val i = active * 31
        // Hashing target and info runs their own hashCode, so a rule's hash changes whenever its
        // package's enabled, forced or rules values change.
        val i1 = (i + this.target.hashCode()) * 31
        return i1 + this.info.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCipher.decode(byteArrayOf(), 2)).append(active)
            .append(StringDecoder.decode(byteArrayOf(), 57)).append(target)
            .append(StringDecoder.decode(byteArrayOf(), 15)).append(info)
        return BuilderDecoder.buildStringFromBytes(byteArrayOf(62), 23, builder)
    }


}
