package app.core.api

import android.app.Activity
import android.content.Context
import app.api.client.ValueHolder

/** What the app tells its SDKs about itself: its ids, name, version and channel, and its state. */
interface AppInfo {
    fun init(context: Context)

    fun start()

    fun stop()

    /** Whether the user has accepted the privacy terms. */
    val isReady: ValueHolder<Boolean>

    val switches: Switches

    val appName: String

    val appId: String

    val appKey: String

    val appVersion: String

    val channel: String

    val projectId: String

    fun getDeviceId(): String

    fun getAppToken(): String

    fun getOaid(): String

    fun getLsn(): String

    fun getPriority(): Int

    fun attachActivity(activity: Activity)

    fun getRetryCount(): Int

    fun detachActivity(activity: Activity)

    fun getDeviceToken(): String

    fun getAppSecret(): String

    fun getLevel(): Int

    fun getTimeoutSeconds(): Int

    fun getPackageName(): String

    fun setLogLevel(level: Int)

    fun setChannel(channel: String)

    fun onActivityResume(activity: Activity)
}
