package com.tz.gg.zz.lock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import app.lock.monitor.CompositeLockListener
import app.lock.monitor.LockMonitor
import app.lock.monitor.LockStateSubscriber
import app.lock.monitor.TaskHost
import io.reactivex.rxjava3.core.Single

/**
 * Watches the screen for the lock-screen pages; made (lazily) by LockMonitor, which keeps its context, and registered
 * by the app's start. Screen on and off reach the lock state [listener]; at screen off, unless this is the first run
 * ([LockStateSubscriber]), the lock page's launch chain ([TaskHost]) starts; the user's unlock stops the listeners.
 * Each broadcast then goes to [LockMonitor]'s intent callbacks.
 */
class LockScreenWatcher(@JvmField val context: Context) : BroadcastReceiver() {
    @JvmField
    val listener = CompositeLockListener()

    fun register() {
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        context.registerReceiver(this, filter)
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_ON -> listener.onScreenChanged(true)
            Intent.ACTION_SCREEN_OFF -> {
                listener.onScreenChanged(false)
                Single.create(LockStateSubscriber).subscribe({ firstRun -> if (!firstRun) launch(intent) }, listener::onError)
            }
            Intent.ACTION_USER_PRESENT -> listener.onStop()
        }
        try {
            LockMonitor.listeners.forEach { it.onIntent(context, intent) }
        } catch (stop: Throwable) {
            listener.onError(stop)
        }
    }

    private fun launch(intent: Intent) {
        listener.onStart()
        try {
            TaskHost.start(intent.extras ?: Bundle())
        } catch (stop: Throwable) {
            listener.onError(stop)
        }
    }
}
