/*
 * The first access to StringConstants runs its init block, which makes 29 decode calls split
 * between StringDecoder and TextDecoder, each with its own number argument, and keeps none of
 * their results.
 */
package app.util.strings

import app.security.strings.codec.impl.StringDecoder
import secure.text.TextDecoder

/**
 * 类加载时依次执行一次字符串解密，结果不保留
 */
@Suppress("SpellCheckingInspection")
object StringConstants {
    /**
     * The JVM runs this once per class loading, so any exception from a decoder surfaces as
     * ExceptionInInitializerError to whichever caller touches the object first.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 107)
        TextDecoder.decode(byteArrayOf(), 198)
        // Repeats the previous call with the same decoder and number; both run.
        StringDecoder.decode(byteArrayOf(), 202)
        StringDecoder.decode(byteArrayOf(), 202)
        StringDecoder.decode(byteArrayOf(), 26)
        TextDecoder.decode(byteArrayOf(), 227)
        StringDecoder.decode(byteArrayOf(), 201)
        StringDecoder.decode(byteArrayOf(), 93)
        TextDecoder.decode(byteArrayOf(), 6)
        TextDecoder.decode(byteArrayOf(), 132)
        StringDecoder.decode(byteArrayOf(), 22)
        StringDecoder.decode(byteArrayOf(), 181)
        TextDecoder.decode(byteArrayOf(), 143)
        StringDecoder.decode(byteArrayOf(), 180)
        TextDecoder.decode(byteArrayOf(), 245)
        TextDecoder.decode(byteArrayOf(), 167)
        TextDecoder.decode(byteArrayOf(), 133)
        TextDecoder.decode(byteArrayOf(), 126)
        TextDecoder.decode(byteArrayOf(), 59)
        StringDecoder.decode(byteArrayOf(), 168)
        TextDecoder.decode(byteArrayOf(), 209)
        TextDecoder.decode(byteArrayOf(), 117)
        StringDecoder.decode(byteArrayOf(), 247)
        StringDecoder.decode(byteArrayOf(), 110)
        TextDecoder.decode(byteArrayOf(), 191)
        StringDecoder.decode(byteArrayOf(), 16)
        TextDecoder.decode(byteArrayOf(), 171)
        // Uses the same decoder and number as an earlier TextDecoder call; it runs again
        // regardless.
        TextDecoder.decode(byteArrayOf(), 245)
        StringDecoder.decode(byteArrayOf(), 1)
    }
}
