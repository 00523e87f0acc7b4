package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.support.strings.codec.impl.StringDecoder

class ActivityCallbackDispatcher : Application.ActivityLifecycleCallbacks {
    companion object {
        val instance: ActivityCallbackDispatcher by lazy { ActivityCallbackDispatcher() }

        init {
            // Decoded once at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 204)
        }
    }

    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }
}
