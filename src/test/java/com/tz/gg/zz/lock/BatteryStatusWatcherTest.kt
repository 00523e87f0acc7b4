package com.tz.gg.zz.lock

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The battery watcher: once polling, each battery broadcast's level (in percent) reaches its live level. */
@RunWith(RobolectricTestRunner::class)
class BatteryStatusWatcherTest {

    @Test
    fun aBatteryBroadcastSetsTheLevelInPercent() {
        val context = RuntimeEnvironment.getApplication()
        val watcher = BatteryStatusWatcher(context)
        // onCreate posts this poll after its (hidden) log line; run it as the handler would
        watcher.pollRunnable.run()
        context.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 30).putExtra(BatteryManager.EXTRA_SCALE, 60))
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (watcher.batteryLevel.value == null) Thread.sleep(50)
        }
        assertEquals(50, watcher.batteryLevel.value)
    }
}
