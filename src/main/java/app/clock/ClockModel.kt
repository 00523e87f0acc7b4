/*
 * Keeps one shared Calendar set to the current time and publishes it, plus its time, date and
 * weekday text, through four event channels. The broadcast receiver calls updateTime only when the
 * incoming action equals one of two decoded strings. Construction runs one update and then
 * registers the receiver. The registered flag pairs onComplete with unregister, so a second call
 * of either does nothing until the other has run.
 */
package app.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.codec.StringDecoder
import app.deeplink.router.Callback2
import app.framework.core.model.base.BaseAnimation
import app.support.log.file.core.output.FileLogger
import app.lib.utils.CoroutineUtils
import core.event.GoldEvent
import core.text.TextDecoder
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class ClockModel : BaseAnimation(), Callback2 {

    val timeTicks = FileLogger.getLogger(StringDecoder.decode(byteArrayOf(), 93)) // Tick Logger

    val formats = ClockFormats()

    // --- Event Channels ---
    val timeText = GoldEvent<CharSequence>()
    val dateText = GoldEvent<CharSequence>()
    val weekdayText = GoldEvent<CharSequence>()
    val calendarEvent = GoldEvent<Calendar>()

    // --- State ---
    val calendarHolder = CoroutineUtils.lazy {
        // The Calendar is created on first access and handed to calendarEvent as its initial value
        // before any publish call.
        Calendar.getInstance().also(calendarEvent::publishInitial)
    }

    val calendar: Calendar
        get() = calendarHolder.value

    /**
     * compareAndSet lets only the caller that flips the flag register or unregister, so the
     * receiver is never registered twice.
     */
    val registered = AtomicBoolean(false)

    // --- Broadcast Receiver ---
    val tickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (StringDecoder.decode(byteArrayOf(), 138) == action || TextDecoder.decode(byteArrayOf(), 246) == action) {
                updateTime()
            }
        }
    }

    init {
        // Running an update before registering gives every channel a value without waiting for the
        // first broadcast.
        updateTime() // initial call
        onComplete() // register
    }

    override fun unregister() {
        if (registered.compareAndSet(true, false)) {
            appContext().unregisterReceiver(tickReceiver)
            timeTicks.log(TextDecoder.decode(byteArrayOf(), 104)) // unregister
        }
    }

    override fun onComplete() {
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(StringDecoder.decode(byteArrayOf(), 107))
                addAction(StringDecoder.decode(byteArrayOf(), 52))
            }
            appContext().registerReceiver(tickReceiver, filter)
            timeTicks.log(TextDecoder.decode(byteArrayOf(), 255)) // register
        }
    }

    fun updateTime() {
        // The same Calendar instance is reset to the current time on every update rather than
        // replaced.
        calendar.apply {
            timeInMillis = System.currentTimeMillis()
            calendarEvent.publish(this)
        }.run {
            // The format strings are read on each update, so changes to formats take effect at the
            // next update.
            timeText.publish(DateFormat.format(formats.timeFormat, this))
            dateText.publish(DateFormat.format(formats.dateFormat, this))
            weekdayText.publish(DateFormat.format(formats.weekdayFormat, this))
        }
    }
}
