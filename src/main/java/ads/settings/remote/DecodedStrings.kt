/*
 * Supplies two string constants recovered by undoing a chained xor over stored bytes, and runs
 * batches of StringDecoder and StringCipher calls when its nested object and its companion are
 * first initialized. Reading the companion's CONSTANTS initializes Constants first, so both
 * strings and the init block are computed before the block behind the begin flag runs.
 */
package ads.settings.remote

import app.util.text.crypt.StringDecoder
import secure.text.StringCipher

interface DecodedStrings {

    object Constants {
        // Each byte is xored with the one before it, the first one with a fixed key.
        @JvmField
        val firstText = 159.let { b -> val t = byteArrayOf(); t[6] = (t[6].toInt() xor t[5].toInt()).toByte(); t[5] = (t[5].toInt() xor t[4].toInt()).toByte(); t[4] = (t[4].toInt() xor t[3].toInt()).toByte(); t[3] = (t[3].toInt() xor t[2].toInt()).toByte(); t[2] = (t[2].toInt() xor t[1].toInt()).toByte(); t[1] = (t[1].toInt() xor t[0].toInt()).toByte(); t[0] = (t[0].toInt() xor b).toByte(); String(t, Charsets.UTF_8) }

        @JvmField
        val secondText = 78.let { b -> val t = byteArrayOf(); t[7] = (t[7].toInt() xor t[6].toInt()).toByte(); t[6] = (t[6].toInt() xor t[5].toInt()).toByte(); t[5] = (t[5].toInt() xor t[4].toInt()).toByte(); t[4] = (t[4].toInt() xor t[3].toInt()).toByte(); t[3] = (t[3].toInt() xor t[2].toInt()).toByte(); t[2] = (t[2].toInt() xor t[1].toInt()).toByte(); t[1] = (t[1].toInt() xor t[0].toInt()).toByte(); t[0] = (t[0].toInt() xor b).toByte(); String(t, Charsets.UTF_8) }

        // Decoder calls whose results are discarded.
        init {
            // Runs once, on first access to Constants, after firstText and secondText have been
            // set, because object initializers run in the order they are written.
            StringDecoder.decode(byteArrayOf(), 139)
            StringCipher.decode(byteArrayOf(), 34)
            StringDecoder.decode(byteArrayOf(), 113)
            StringDecoder.decode(byteArrayOf(), 187)
            StringCipher.decode(byteArrayOf(), 67)
            StringDecoder.decode(byteArrayOf(), 124)
            StringCipher.decode(byteArrayOf(), 39)
            StringCipher.decode(byteArrayOf(), 123)
            StringCipher.decode(byteArrayOf(), 52)
            StringCipher.decode(byteArrayOf(), 95)
            StringDecoder.decode(byteArrayOf(), 155)
            StringDecoder.decode(byteArrayOf(), 159)
            StringCipher.decode(byteArrayOf(), 52)
            StringCipher.decode(byteArrayOf(), 64)
            StringDecoder.decode(byteArrayOf(), 204)
            StringDecoder.decode(byteArrayOf(), 10)
            StringCipher.decode(byteArrayOf(), 205)
            StringDecoder.decode(byteArrayOf(), 153)
            StringDecoder.decode(byteArrayOf(), 141)
            StringCipher.decode(byteArrayOf(), 170)
        }
    }

    companion object {
        @JvmField
        val CONSTANTS = Constants
        @JvmField
        val begin = run {
            // Evaluated once when the companion is initialized; the decode results are dropped,
            // and begin always holds true.
            StringDecoder.decode(byteArrayOf(), 52)
            StringCipher.decode(byteArrayOf(), 90)
            StringCipher.decode(byteArrayOf(), 165)
            StringDecoder.decode(byteArrayOf(), 161)
            StringCipher.decode(byteArrayOf(), 217)
            StringDecoder.decode(byteArrayOf(), 109)
            StringDecoder.decode(byteArrayOf(), 238)
            StringCipher.decode(byteArrayOf(), 41)
            StringDecoder.decode(byteArrayOf(), 116)
            StringCipher.decode(byteArrayOf(), 73)
            StringDecoder.decode(byteArrayOf(), 189)
            StringDecoder.decode(byteArrayOf(), 81)
            StringDecoder.decode(byteArrayOf(), 171)
            StringCipher.decode(byteArrayOf(), 158)
            StringDecoder.decode(byteArrayOf(), 181)
            StringCipher.decode(byteArrayOf(), 48)
            StringDecoder.decode(byteArrayOf(), 36)
            StringCipher.decode(byteArrayOf(), 226)
            StringCipher.decode(byteArrayOf(), 128)
            StringCipher.decode(byteArrayOf(), 161)
            true
        }
    }

}
