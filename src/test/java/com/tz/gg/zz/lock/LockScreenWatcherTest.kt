package com.tz.gg.zz.lock

import android.content.Intent
import app.lock.monitor.LockStateListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start registers the screen watcher: screen on and off reach the lock state listeners, screen off starts the
 * lock page's launch chain, which stops at LockMonitor's hidden class init, and the unlock stops the listeners.
 */
@RunWith(RobolectricTestRunner::class)
class LockScreenWatcherTest {

    @Test
    fun theScreenBroadcastsFeedTheListenersAndScreenOffStartsTheLaunchChain() {
        val app = RuntimeEnvironment.getApplication()
        val watcher = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<LockScreenWatcher>().single()
        val events = mutableListOf<String>()
        watcher.listener.listeners.add(object : LockStateListener {
            override fun onStart() { events += "start" }
            override fun onError(throwable: Throwable) { events += "error" }
            override fun onStop() { events += "stop" }
            override fun onCleanup() { events += "cleanup" }
            override fun onScreenChanged(isActive: Boolean) { events += "screen $isActive" }
        })
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // every broadcast then reaches LockMonitor's callbacks, whose class init is an inline decoding loop over no bytes
        assertEquals(listOf("screen true", "error"), events)
        events.clear()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // not the first run: the chain starts and stops at its first hidden step
        assertEquals(listOf("screen false", "start", "error", "error"), events)
        events.clear()
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(events.first() == "stop")
    }
}
