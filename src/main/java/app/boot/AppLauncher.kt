package app.boot

import android.app.Application
import android.content.Context
import android.os.Build
import app.R
import app.callback.AppCallbackImpl
import app.callback2.BaseAppCallback
import app.init3.AppInitCallback
import app.init2.AppInitializer
import app.startup4.StartupAppCallback
import app.trace.TraceStartupCallback
import app.main.MainActivity
import app.startup.AppStartupCallback
import app.monitor.core.TaskMonitor
import app.monitor.log.MonitorLog
import app.settings.DefaultAppSettings
import app.framework.core.component.AppComponentHolder as AppComponents
import app.delegate.BaseApplication
import app.session.core.ServiceConfig
import base.channel.core.ChannelReader
import base.util.AppEnvironment
import base.util.log.AppLog
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import sdk.base.EventReporter
import sdk.base.settings.AppSettings
import sdk.base.splash.SplashConfig
import sdk.base.splash.SplashHost
import sdk.base.splash.SplashImages
import sdk.core.DebugSwitch
import sdk.core.LaunchRecord
import sdk.core.StatsAgent
import sdk.core.data.DataCenter
import sdk.core.options.OptionsStore
import sdk.core.startup.StartupManager
import sdk.host.delegate.ActivityTracker
import sdk.host.delegate.AppDelegate
import sdk.host.delegate.InstallInfo
import sdk.host.delegate.SdkInitializer
import sdk.options.InitOptions
import ui.kit.KitConfig
import ui.kit.core.Kit
import ui.kit.core.engine.DefaultEngine
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.system.exitProcess

class AppLauncher : BaseApplication() {
    init {
        // Quit right away on the listed device brands
        val bit = Build.BRAND.lowercase(Locale.US)
        if (bit.contains(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 18)) ||
            bit.contains(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 194))
        ) exitProcess(0)
    }

    companion object {
        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 23)
        }
    }

    override fun getAppComponent() = ServiceConfig(Callable { getString(R.string.app_name) }, DebugSwitch.isEnabled())

    override fun createDelegate() = RouterAppDelegate(this)

    override fun createAppCallbacks() = listOf(
        AppInitializer(), TraceStartupCallback(), StartupAppCallback(), BaseAppCallback(), AppStartupCallback(),
        AppInitCallback(), AppCallbackImpl()
    )

    class RouterAppDelegate(application: Application) : AppDelegate(application) {
        override fun createSettings(): AppSettings {
            return DefaultAppSettings()
        }

        override fun createSplashConfig(): SplashConfig {
            return SplashConfig(
                false,
                SplashImages(R.drawable.mjm, R.drawable.xwo),
                MainClassProvider,
                fullScreen = false,
                host = SplashHost(this.app)
            )
        }

        override fun onAttach(instance: Context) {
            super.onAttach(instance)
        }

        override fun onTerminate() {
            super.onTerminate()
        }

        override fun onInit(str: String, io: Boolean) {
            try {
                val builder = KitConfig.Builder()
                builder.engine = DefaultEngine()
                Kit.init(this.app, KitConfig(builder))
            } catch (e: Exception) {
            }
            if (!io) {
                if (channel.isNullOrEmpty()) {
                    val string = this.app.getString(sdk.host.R.string.pipe__code_ver)
                    channel = string
                }
                if (channel.isNullOrEmpty())
                    channel = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 231)
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 5)
                if (DebugSwitch.isEnabled()) {
                    ARouter.openLog()
                    ARouter.openDebug()
                } else {
                    // A changed channel wipes the stored preferences
                    val currentChannel = ChannelReader.read(StatsAgent.channelSource())
                    if (currentChannel != channel) {
                        val builder = StringBuilder()
                        o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOOO0o0(byteArrayOf(), 124, builder, currentChannel)
                        AppLog.d(
                            builder.append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 118))
                                .append(channel).toString()
                        )
                        val sp = this.app.getSharedPreferences(
                            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 234),
                            Context.MODE_PRIVATE
                        )
                        sp.edit()
                            .putString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 186), "")
                            .putInt(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 84), 0)
                            .clear().apply()
                    }
                }
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 59)
                RouteIndex.write(this.app) // the JVM has no dex files for ARouter to find its routes in
                ARouter.init(this.app)
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 53)
                // Unset or very recent launch time takes the first-launch path
                val launchTime = LaunchRecord.getInstance().launchTime
                if (launchTime < 3000L || Math.abs(System.currentTimeMillis() - launchTime) < 3000L) {
                    StatsAgent.initFirstLaunch(this.app, initOptions(), channel)
                } else {
                    StatsAgent.init(this.app, initOptions(), channel)
                }
                val mmkvPathRoot = MMKV.getRootDir()
                if (mmkvPathRoot.isNullOrEmpty()) {
                    MMKV.initialize(this.app)
                    AppLog.d(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 240))
                } else {
                    AppLog.d(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 241))
                }
                EventReporter.report(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 124))
                AppEnvironment.Holder.init(this.app)
                AppEnvironment.Holder.debug = DebugSwitch.isEnabled()
                val registerListener = ActivityTracker()
                this.app.registerActivityLifecycleCallbacks(registerListener)
                if (!io) {
                    if (InstallInfo.instance.firstOpenTime < 1000L) {
                        InstallInfo.instance.firstOpenTime = System.currentTimeMillis()
                    }
                    EventReporter.report(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 55))
                    GlobalScope.launch {
                        syncConfig(registerListener)
                    }
                }
                StartupManager.start()
                // the ad module's download watcher hears the download manager's completion broadcast
                this.app.registerReceiver(
                    com.tz.gg.zz.adsmodule.d.DownloadWatcher(this.app),
                    android.content.IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
                com.tz.gg.zz.lock.LockScreenWatcher(this.app).register()
                SdkInitializer.getInstance().init(this.app)
                DataCenter.attach(AppComponents.baseAppComponent.dataRepository())
            }
            if (io) {
                return
            }
            val monitor = TaskMonitor.getInstance()
            MonitorLog.getInstance().enabled = true
            monitor.strict = false
            monitor.enabled = true
            val task = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 176)
            monitor.ignoredTasks.add(task)
            monitor.setTimeout(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 63), -1L)
            monitor.setTimeout(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 15), 10000L)
        }

        fun initOptions(): InitOptions {
            val value = OptionsStore.instance
            val custom = value.customOptions
            return custom ?: value.defaultOptions
        }

        object MainClassProvider : java.util.concurrent.Callable<Class<*>> {
            override fun call(): Class<*> {
                return MainActivity::class.java
            }
        }
    }
}
