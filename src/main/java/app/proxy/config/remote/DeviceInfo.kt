package app.proxy.config.remote

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.framework.core.component.AppComponentHolder
import base.channel.core.ChannelReader
import sdk.core.StatsAgent

/** What the config requests tell the server about this app and device. */
object DeviceInfo {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    val appId: String
        get() = context.packageName

    val versionName: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    val deviceId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The channel the app was started with. */
    val channel: String
        get() = ChannelReader.read(StatsAgent.channelSource())

    val osVersion: String
        get() = Build.VERSION.RELEASE ?: ""

    val deviceModel: String
        get() = Build.MODEL ?: ""

    /** Secret shared with the server that signs the requests; this code does not hold the server's. */
    @JvmStatic
    var signKey: String = ""
}
