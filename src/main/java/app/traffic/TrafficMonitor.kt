/*
 * Measures received-traffic speed by sampling byte counters and turns byte counts into size labels
 * and formatted text. sampleSpeed keeps the previous counter and timestamp in two shared volatile
 * fields. Each call computes a rate against the last call's values and then overwrites them, so
 * the result depends on call order and spacing. The other two methods are pure threshold lookups.
 */
package app.traffic

import android.net.TrafficStats
import app.fragment.util.AppContextHolder
import app.mine.log.DebugLog
import app.util.text.codec.bytes.StringCodec
import java.util.Arrays
import java.util.Locale
import shared.stringtables.StringDecoder

object TrafficMonitor {
    /**
     * This holds the byte counter from the previous sample. It starts at 0, so the first sample
     * measures all bytes received so far.
     */
    @JvmField
    @Volatile
    var lastRxBytes: Long = 0
    /**
     * This holds the wall-clock time of the previous sample. Left at 0, the first rate is divided
     * by the whole epoch time and comes out near zero.
     */
    @JvmField
    @Volatile
    var lastSampleTime: Long = 0

    @JvmStatic
    fun sampleSpeed(): Long {
        // getUidRxBytes returns -1 when traffic stats are unsupported
        val totalRxBytes = if (TrafficStats.getUidRxBytes(AppContextHolder.context.applicationInfo.uid) == -1L) 0L else TrafficStats.getTotalRxBytes()
        val currentTimeMillis = System.currentTimeMillis()
        // This gives bytes per second. For example, 50,000 bytes over 500 ms yields 100,000.0. A
        // zero interval makes the float Infinity or NaN, which toLong turns into Long.MAX_VALUE or
        // 0.
        val f = (totalRxBytes - lastRxBytes) * 1000.0f / (currentTimeMillis - lastSampleTime).toFloat()
        val tag = StringDecoder.decode(byteArrayOf(), 76)
        DebugLog.log(tag, StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 16))
            append(totalRxBytes - lastRxBytes)
            append(StringDecoder.decode(byteArrayOf(), 135))
            append(currentTimeMillis - lastSampleTime)
            append(StringDecoder.decode(byteArrayOf(), 149))
            append(f)
        }.toString())
        // The state is updated only after the log line, so the log shows the deltas against the
        // previous sample.
        lastSampleTime = currentTimeMillis
        lastRxBytes = totalRxBytes
        return f.toLong()
    }

    @JvmStatic
    fun sizeLabel(value: Long): String {
        // All thresholds are strict. For example, 2,000,000 is above 1048576 but not above
        // 10485760, so it gets the second label. Exactly 1024 falls through to the last label.
        return if (value > 10485760) StringCodec.decode(byteArrayOf(), 164) else if (value > 1048576) StringCodec.decode(byteArrayOf(), 82) else if (value > 524288) StringDecoder.decode(byteArrayOf(), 26) else if (value > 102400) StringCodec.decode(byteArrayOf(), 47) else if (value > 1024) StringDecoder.decode(byteArrayOf(), 139) else StringDecoder.decode(byteArrayOf(), 34)
    }

    @JvmStatic
    fun formatBytes(bytes: Long): String {
        // Each branch divides by 1024 per unit step and passes one float to a decoded pattern. For
        // example, 1,572,864 bytes takes the second branch with the value 1.5.
        if (bytes > 1073741824) {
            val locale = Locale.getDefault()
            val pattern = StringCodec.decode(byteArrayOf(), 226)
            val args = arrayOfNulls<Any>(1)
            args[0] = ((bytes.toFloat() / 1024.0f) / 1024.0f) / 1024.0f
            return String.format(locale, pattern, *Arrays.copyOf(args, 1))
        } else if (bytes > 1048576) {
            return String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 149), *Arrays.copyOf(arrayOf<Any?>(bytes.toFloat() / 1024.0f / 1024.0f), 1))
        } else if (bytes > 1024) {
            return String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 105), *Arrays.copyOf(arrayOf<Any?>(bytes.toFloat() / 1024.0f), 1))
        } else {
            // Values of 1024 and below, including zero and negative values, are passed as floats
            // without scaling.
            return String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 245), *Arrays.copyOf(arrayOf<Any?>(bytes * 1.0f), 1))
        }
    }
}
