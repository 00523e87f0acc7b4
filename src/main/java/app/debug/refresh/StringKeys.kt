/*
 * Supplies the preference keys that CacheRefresher uses: primaryKey holds the last refresh
 * decision, expiryKey the last TTL applied, and refreshKey a flag that makes refresh deny use when
 * it is true.
 */
package app.debug.refresh

import common.strings.StringDecoder

object StringKeys {
    @JvmField
    val primaryKey: String

    init {
        // Each byte is XOR-chained with its predecessor, the first one with a fixed key
        val discardedBytes = byteArrayOf()
        for (i in discardedBytes.size - 1 downTo 1) {
            discardedBytes[i] = (discardedBytes[i].toInt() xor discardedBytes[i - 1].toInt()).toByte()
        }
        discardedBytes[0] = (115 xor discardedBytes[0].toInt()).toByte()
        String(discardedBytes, Charsets.UTF_8)

        val keyBytes = byteArrayOf()
        // Working downward means each byte is XORed with its predecessor's unchanged value.
        for (i in keyBytes.size - 1 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        keyBytes[0] = (195 xor keyBytes[0].toInt()).toByte()
        primaryKey = String(keyBytes, Charsets.UTF_8)
    }

    @JvmField
    val expiryKey: String = StringDecoder.decode(byteArrayOf(), 112)

    @JvmField
    val refreshKey: String = StringDecoder.decode(byteArrayOf(), 151)
}
