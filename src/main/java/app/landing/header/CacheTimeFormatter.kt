/*
 * Turns an elapsed duration into a coarse label by dividing it by unitMillis and stepping through
 * seconds, minutes, hours and days. It also holds a LiveData slot and three fixed cache-size
 * thresholds. unitMillis must be set positive before formatElapsed is called.
 */
package app.landing.header

import androidx.lifecycle.MutableLiveData
import oO00ooOO.oo00o0o0.o0000
import com.text.append.builder.TextAppender
import com.text.decode.core.impl.StringDecoder
import app.ui.mvvm.BaseViewModel

class CacheTimeFormatter : BaseViewModel() {

    val valueHolder = MutableLiveData<Long>()

    val minCacheSize = 2 * 1024 * 1024L
    /**
     * With minCacheSize at 2 MiB, this is 300 MiB and maxCacheSize is 800 MiB.
     */
    val midCacheSize = 150 * minCacheSize
    val maxCacheSize = 400 * minCacheSize

    var unitMillis = 0L

    /**
     * 经过的时间转换成讲人话的格式
     */
    fun formatElapsed(elapsed: Long): String {
        // Guards the division below against zero or negative units.
        if (unitMillis <= 0) {
            return o0000.ooOoO0oo(byteArrayOf(), 71)
        }
        else {
            // E.g. elapsed 5,400,000 with unit 1000 gives s 5400, min 90, hour 1, day 0, so the
            // hour branch returns.
            val s = elapsed / unitMillis
            if (s < 1) {
                return StringDecoder.decode(byteArrayOf(), 211)
            }
            else {
                val min = s / 60
                if (min < 1) {
                    return TextAppender.appendString(byteArrayOf(), 141, StringBuilder().append(s))
                }
                else {
                    val hour = min / 60
                    if (hour < 1) {
                        return TextAppender.appendText(byteArrayOf(), 30, StringBuilder().append(min))
                    }
                    else {
                        val day = hour / 24
                        if (day < 1) {
                            return TextAppender.appendString(byteArrayOf(), 7, StringBuilder().append(hour))
                        }
                        else {
                            return "${day}"
                        }
                    }
                }
            }
        }
    }
}
