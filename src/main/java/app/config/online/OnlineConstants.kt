/*
 * Holds only an initializer that runs three decoding calls, with results discarded, when the
 * object is first accessed.
 */
package app.config.online

object OnlineConstants {
    init {
        // Decoded results are intentionally unused
        StringDecryptor.unscramble(byteArrayOf(), 15)
        StringDecryptor.unscramble(byteArrayOf(), 42)
        StringScrambler.reveal(byteArrayOf(), 89)
    }
}
