package app.lock.monitor

import kotlin.math.abs
import app.lock.monitor.AppUrls as MonitorLog
import io.reactivex.rxjava3.functions.Function as Mapper
import strings.codec.StringDecoder

/**
 * Filter that passes when more seconds than the threshold lie between now and the given time.
 */
class ElapsedTimeFilter(val thresholdSeconds: Long) : Mapper<Long, Boolean> {

    override fun apply(lastUnlockedTime: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        val elapsedSeconds = abs(currentTime - lastUnlockedTime) / 1000
        MonitorLog.logger().log(decodeChainedXor(byteArrayOf(), 211) + StringDecoder.decode(byteArrayOf(), 125) + thresholdSeconds + StringDecoder.decode(byteArrayOf(), 7) + elapsedSeconds + ']')

        return elapsedSeconds > thresholdSeconds
    }
}
