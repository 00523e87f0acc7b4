/*
 * Maps a millisecond timestamp to true when it lies more than maxAgeSeconds from the current
 * clock, and logs the limit and the measured age on each call.
 */
package app.lock.monitor

import app.strings.StringDecoder
import app.lock.monitor.AppUrls
import io.reactivex.rxjava3.functions.Function as ValueMapper
import text.codec.ByteDecoder
import kotlin.math.abs

class ElapsedTimeFilter2<T, R>(val maxAgeSeconds: Long) : ValueMapper<Any, Boolean> {
    override fun apply(t: Any): Boolean {
        val timeMs = t as Long
        val now = System.currentTimeMillis()
        // abs makes future timestamps count as well. Integer division drops the fraction: 30,999
        // ms gives 30, which is not greater than a limit of 30, so false.
        val age = abs(now - timeMs) / 1000
        // 逐字节异或还原字符串
        val bs = byteArrayOf()
        var i = 11
        while (i >= 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            i--
        }
        bs[0] = (83 xor bs[0].toInt()).toByte()
        AppUrls.logger().log(String(bs, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 34) + maxAgeSeconds + ByteDecoder.decode(byteArrayOf(), 40) + age + "]")
        return age > maxAgeSeconds
    }
}
