/*
 * Ties battery monitoring to a lifecycle owner. onCreate posts a polling runnable. On its first
 * run, the runnable subscribes to the ActionReceiver bus, delivering events on the main thread to
 * a BatteryStatusHandler. It also registers a receiver for battery-changed and power connect and
 * disconnect actions. The runnable then reposts itself every second and only sets things up again
 * while disposable is null. onDestroy disposes the subscription, unregisters the receiver and
 * removes pending runs, and the other lifecycle callbacks do nothing.
 */
package com.tz.gg.zz.lock

import android.content.Context
import android.content.IntentFilter
import android.os.Handler

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import app.support.log.file.core.output.FileLogger
import base.common.tools.system.power.BatteryActions
import androidx.lifecycle.DefaultLifecycleObserver as LifecycleCallbacks
import app.receiver.action.ActionReceiver
import app.lock.monitor.BatteryStatusHandler

class BatteryStatusWatcher(@JvmField val context: Context) : LifecycleCallbacks {
    @JvmField var disposable: Disposable? = null
    @JvmField var batteryReceiver: ActionReceiver? = null
    @JvmField val batteryLevel = MutableLiveData<Int>()
    /**
     * A Handler built with no looper binds to the creating thread's looper, so this class must be
     * constructed on a thread that has one.
     */
    @JvmField val handler = Handler()
    override fun onResume(owner: LifecycleOwner) {
    }

    @JvmField val pollRunnable = object : Runnable {
        override fun run() {
            // This guard keeps each one-second tick from subscribing and registering the receiver
            // again.
            if (disposable == null) {
                disposable = ActionReceiver.bus.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = BatteryStatusHandler(this@BatteryStatusWatcher))
                batteryReceiver = ActionReceiver()
                val intentFilter = IntentFilter().apply {
                    addAction(BatteryActions.batteryChanged())
                    addAction(BatteryActions.powerConnected())
                    addAction(BatteryActions.powerDisconnected())
                }
                context.registerReceiver(batteryReceiver, intentFilter)
            }
            // Each run reposts itself, so polling continues until onDestroy removes the callback.
            handler.postDelayed(this, 1000L)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // decode the log message
        val bs = byteArrayOf()
        for (index in 18 downTo 1) {
            bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 42).toByte()
        FileLogger.log(String(bs, Charsets.UTF_8))
        handler.post(pollRunnable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // decode the log message
        val bs = byteArrayOf()
        for (index in 17 downTo 1) {
            bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 32).toByte()
        FileLogger.log(String(bs, Charsets.UTF_8))
        disposable?.let {
            try {
                it.dispose()
                disposable = null
            } catch (e: Exception) {
                return
            }
            disposable = null
        }
        batteryReceiver?.let {
            try {
                // Any exception from unregistering is caught and ignored, for example when the
                // receiver is not registered.
                context.unregisterReceiver(it)
            } catch (e: Exception) {
            }
        }
        // Removing the callback ends the one-second repost loop started in onCreate.
        handler.removeCallbacks(pollRunnable)
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }
}
