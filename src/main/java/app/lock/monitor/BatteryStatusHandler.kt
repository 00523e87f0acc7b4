package app.lock.monitor

import app.receiver.action.ActionReceiver
import com.tz.gg.zz.lock.BatteryStatusWatcher

/**
 * Handles battery status updates and forwards them to the watcher.
 */
class BatteryStatusHandler(
    val watcher: BatteryStatusWatcher
) : (ActionReceiver.ReceiverState) -> Unit {

    override fun invoke(data: ActionReceiver.ReceiverState) {
        watcher.batteryLevel.value = data.level
    }
}
