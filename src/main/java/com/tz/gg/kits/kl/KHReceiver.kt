package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Home-key receiver: tells [callback] when the user presses Home or opens the recent apps,
 * while the page it is registered for lives.
 */
class KHReceiver(private val callback: Callback) : BroadcastReceiver() {

    abstract class Callback {
        abstract fun onTrigger(reason: String)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
        val reason = intent.getStringExtra(EXTRA_REASON) ?: return
        if (reason == REASON_HOME_KEY || reason == REASON_RECENT_APPS) {
            callback.onTrigger(reason)
        }
    }

    /** Listens while [owner] lives: registered now, unregistered when it is destroyed. */
    fun <T> register(owner: T) where T : Context, T : LifecycleOwner {
        val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        if (Build.VERSION.SDK_INT >= 33) {
            owner.registerReceiver(this, filter, Context.RECEIVER_EXPORTED)
        } else {
            owner.registerReceiver(this, filter)
        }
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                owner.unregisterReceiver(this)
            }
        })
    }

    companion object {
        private const val EXTRA_REASON = "reason"
        private const val REASON_HOME_KEY = "homekey"
        private const val REASON_RECENT_APPS = "recentapps"
    }
}
