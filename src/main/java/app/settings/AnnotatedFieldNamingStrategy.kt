/*
 * Supplies Gson with JSON names for reflected fields, letting a ConfigKey annotation's value pick
 * the name. translateName scans the field's declared annotations. For a ConfigKey it tries fixed
 * value-to-name lookups in sequence, consulting StringDecoder after the first group, and returns
 * the first non-null answer. Each lookup builds its name from a byte array at call time. With no
 * ConfigKey, or when nothing matches, the Java field name is used unchanged.
 */
package app.settings

import app.common.support.collections.arrays.util.ArrayHelpers
import app.config.online.StringDecoder
import app.proxy.config.remote.online.model.ConfigKey
import app.support.strings.codec.impl.StringCodec
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field
import runtime.strings.ByteStrings

class AnnotatedFieldNamingStrategy : FieldNamingStrategy {
    /**
     * Gson calls this for fields without a SerializedName annotation and uses the returned string
     * as the JSON key.
     */
    override fun translateName(field: Field): String {
        // A ConfigKey whose value matches no lookup does not end the method; the loop goes on to
        // the field's later annotations.
        for (annotation in ArrayHelpers.asIterable(field.declaredAnnotations)) {
            if (annotation is ConfigKey) {
                val value = annotation.value
                // 依次查各映射表，命中即返回；每个结果串由逐字节异或链还原
                val key = when (value.hashCode()) {
                    // Switching on hashCode narrows the value to one candidate cheaply. The equals
                    // check is still needed because different strings can share a hash, and a
                    // mismatch yields null rather than a wrong name.
                    97 -> if (value == StringCodec.decode(byteArrayOf(), 14)) {
                        val bs = byteArrayOf()
                        // Running from the last index down to 1 XORs each byte with its left
                        // neighbour's original value, since that neighbour is changed only later.
                        // An upward loop would chain through bytes that were already altered.
                        // Index 0 has no neighbour, so it is XORed with a fixed constant instead.
                        for (i in 12 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (141 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    } else {
                        null
                    }
                    98 -> if (value == ByteStrings.decode(byteArrayOf(115), 17)) {
                        val bs = byteArrayOf()
                        for (i in 10 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 11).toByte()
                        String(bs, Charsets.UTF_8)
                    } else {
                        null
                    }
                    99 -> if (value == ByteStrings.decode(byteArrayOf(99), 0)) {
                        val bs = byteArrayOf()
                        for (i in 9 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (116 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    } else {
                        null
                    }
                    100 -> if (value == StringCodec.decode(byteArrayOf(), 74)) {
                        val bs = byteArrayOf()
                        for (i in 10 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (83 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    } else {
                        null
                    }
                    else -> null
                }
                // A hit in the first group returns at once, so StringDecoder and the later groups
                // are never consulted for that value.
                key?.let { return it }

                // StringDecoder is consulted only after the first group misses. Any non-null
                // result it returns takes precedence over the remaining groups.
                StringDecoder.decode(value)?.let { return it }

                // The remaining groups follow the same hash-then-equals pattern. Each returns
                // through its let, and a null falls through to the next group.
                when (value.hashCode()) {
                    3459 -> if (value == ByteStrings.decode(byteArrayOf(23, 38), 121)) {
                        val bs = byteArrayOf()
                        for (i in 8 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (203 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    } else {
                        null
                    }
                    3490 -> if (value == ByteStrings.decode(byteArrayOf(91, 106), 52)) {
                        val bs = byteArrayOf()
                        for (i in 13 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (31 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    } else {
                        null
                    }
                    3521 -> if (value == StringCodec.decode(byteArrayOf(), 26)) {
                        val bs = byteArrayOf()
                        for (i in 8 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 222).toByte()
                        String(bs, Charsets.UTF_8)
                    } else {
                        null
                    }
                    else -> null
                }?.let { return it }

                when (value.hashCode()) {
                    3552 -> if (value == StringCodec.decode(byteArrayOf(), 199)) {
                        val bs = byteArrayOf()
                        for (i in 10 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (205 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    } else {
                        null
                    }
                    3583 -> if (value == ByteStrings.decode(byteArrayOf(25, 40), 107)) {
                        val bs = byteArrayOf()
                        for (i in 6 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (220 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    } else {
                        null
                    }
                    else -> null
                }?.let { return it }

                val currentVersion = when (value.hashCode()) {
                    3614 -> if (value == ByteStrings.decode(byteArrayOf(65, 112), 50)) {
                        val bs = byteArrayOf()
                        for (i in 7 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (225 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    } else {
                        null
                    }
                    3645 -> if (value == ByteStrings.decode(byteArrayOf(20, 37), 96)) {
                        val bs = byteArrayOf()
                        for (i in 8 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (112 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    } else {
                        null
                    }
                    else -> null
                }
                // The last group is tested through a variable, which has the same effect as the
                // let form above.
                if (currentVersion != null) return currentVersion
            }
        }
        // Reached when no annotation yields a name, including for fields with no annotations at
        // all.
        return field.name
    }
}
