package app.receiver.action

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import io.reactivex.rxjava3.subjects.PublishSubject

/** Receives the battery broadcasts and hands each one's charge level (in percent) to [bus]. */
class ActionReceiver : BroadcastReceiver() {

    /** One battery broadcast's state: its charge [level] in percent. */
    class ReceiverState(val level: Int)

    override fun onReceive(context: Context, intent: Intent) {
        // a plug broadcast carries no level: the last battery broadcast (a sticky one) gives it
        val battery = if (intent.hasExtra(BatteryManager.EXTRA_LEVEL)) intent
        else context.applicationContext.registerReceiver(null, android.content.IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = battery?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = battery?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100
        if (level >= 0 && scale > 0) bus.onNext(ReceiverState(level * 100 / scale))
    }

    companion object {
        @JvmField
        val bus: PublishSubject<ReceiverState> = PublishSubject.create()
    }
}
