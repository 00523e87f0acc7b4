/*
 * Abstract table of four code keys. orderedMap pairs each key with a label in insertion order, and
 * keys snapshots that order. lookup, which subclasses fill, holds a status per key, and
 * resolveValue returns that status or a decoded default.
 */
package app.settings

import com.common.strings.codec.impl.StringDecoder
import guard.strings.StringGuard

abstract class ConfigTable {
    val orderedMap: LinkedHashMap<String, String> = linkedMapOf(
        StringDecoder.decode(byteArrayOf(), 145) to StringGuard.decode(byteArrayOf(), 50),
        StringDecoder.decode(byteArrayOf(), 23) to StringDecoder.decode(byteArrayOf(), 159),
        StringDecoder.decode(byteArrayOf(), 199) to StringDecoder.decode(byteArrayOf(), 219),
        StringDecoder.decode(byteArrayOf(), 175) to StringGuard.decode(byteArrayOf(), 66)
    )

    val lookup: HashMap<String, String> = hashMapOf()
    /**
     * Copied once at construction, so later changes to orderedMap never reach it.
     */
    val keys: List<String> = orderedMap.keys.toList()

    fun resolveValue(flight: String): String {
        val current = lookup[flight]
        // An empty stored string is treated the same as a missing entry.
        return if (!current.isNullOrEmpty()) {
            current
        } else {
            StringGuard.decode(byteArrayOf(), 214)
        }
    }
}
