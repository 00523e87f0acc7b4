/*
 * Holds one string, label, computed once on first access to the object by reversing a byte-wise
 * XOR encoding; only the second decoded array is kept.
 */
package app.lock.monitor

import app.strings.StringDecoder

object DecodedStrings {
    val label: String

    init {
        // 逐字节异或还原字符串
        val bs = byteArrayOf()
        // The loop runs from the last byte down, so each byte is XORed with its predecessor while
        // that predecessor still holds its encoded value.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (52 xor bs[0].toInt()).toByte()
        String(bs, Charsets.UTF_8)
        val bs1 = byteArrayOf()
        for (i in bs1.size - 1 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (212 xor bs1[0].toInt()).toByte()
        this.label = String(bs1, Charsets.UTF_8)
        StringDecoder.decode(byteArrayOf(), 210)
        StringDecoder.decode(byteArrayOf(), 66)
        StringDecoder.decode(byteArrayOf(), 228)
    }
}
