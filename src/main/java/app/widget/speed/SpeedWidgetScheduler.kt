package app.widget.speed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import app.util.StringDecoder
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit
import oO00ooOO.o00OOooO.oO00ooOO_2
import oO00ooOO.o00OOooO.oo.oO0o0O_2

object SpeedWidgetScheduler {
    @JvmField
    var enabled: Boolean = false

    @JvmStatic
    fun scheduleUpdate(context: Context, delaySeconds: Long) {
        if (!enabled) return
        val builder = oO00ooOO_2.o0000(SpeedWidgetUpdaterWork::class.java)
        val request = if (delaySeconds > 0) {
            builder.o0Oo0(delaySeconds, TimeUnit.SECONDS)
                .o0000()
        } else {
            builder.o0000()
        }
        oO0o0O_2.o00oO0o(context)
            .o0000(StringDecoder.decode(byteArrayOf(), 232), ExistingWorkPolicy.REPLACE, request)
    }
}
