package app.debug

import app.framework.core.component.AppComponentHolder
import core.event.GoldEvent
import app.info.AppContainer
import com.common.util.log.api.core.Logs
import com.config.store.cache.api.ConfigStore
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.appproxy.AppCfgState
import java.util.function.Supplier
import app.ad.event.dispatch.handler.Settings2
import app.ad.status.ConfigLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * App-wide start state: whether the app started in its reduced (review) mode (off unless set), whether its
 * online config is in ([initialized]) and ready to use ([readyFlag]), its channel, and its debug mode.
 */
object AppProxy {
    @Volatile
    @JvmStatic
    var startupReady = false

    @JvmStatic
    fun isStartupReady(): Boolean = startupReady

    /** Set once the online config has been read. */
    @Volatile
    @JvmStatic
    var initialized = false

    /** True once the app may run its config-driven features. */
    @JvmField
    val readyFlag = GoldEvent<Boolean>()

    @JvmStatic
    fun isReady(): Boolean = readyFlag.value == true

    /** The channel the app was installed from ("" when not known). */
    @Volatile
    @JvmStatic
    var channel: String = ""

    @JvmStatic
    fun isDebugMode(): Boolean = DebugMarker.isDebugMode()

    /** The app's package name. */
    @JvmStatic
    fun getPackageName(): String = AppComponentHolder.baseAppComponent.application.packageName

    /** The app's ids as it reports them to its services (see [app.core.api.AppInfo]). */
    @JvmStatic
    fun getAppId(): String = AppContainer.containerProvider.appInfoProvider.appId

    @JvmStatic
    fun getProjectId(): String = AppContainer.containerProvider.appInfoProvider.projectId

    @JvmStatic
    fun getAppVersion(): String = AppContainer.containerProvider.appInfoProvider.appVersion

    @JvmStatic
    fun getLsn(): String = AppContainer.containerProvider.appInfoProvider.getLsn()

    @JvmStatic
    fun getOaid(): String = AppContainer.containerProvider.appInfoProvider.getOaid()

    /** When the app was first installed (ms since the epoch), read when asked; 0 when not known. */
    @JvmStatic
    fun getFirstLaunchTime(): Supplier<Long> = Supplier {
        val application = AppComponentHolder.baseAppComponent.application
        try {
            application.packageManager.getPackageInfo(application.packageName, 0).firstInstallTime
        } catch (e: Exception) {
            0L
        }
    }

    /** The time that the ad rules count from: when the app was first installed. */
    @JvmStatic
    fun fetchTime(): io.reactivex.rxjava3.core.Single<Long> = io.reactivex.rxjava3.core.Single.fromCallable { getFirstLaunchTime().get() }

    /** True in debug mode: the background works then log and report to [debugMonitor]. */
    @JvmStatic
    val debug: Boolean
        get() = isDebugMode()

    @JvmStatic
    val logger: Logs.Logger
        get() = Logs.get("AppProxy")

    /** Counts the background works' runs in debug mode. */
    @JvmField
    val debugMonitor = DebugMonitor()

    /** The online config the app holds, or null until one has been fetched. */
    @JvmStatic
    val currentConfig: OnlineConfig?
        get() = ConfigStore.getInstance().cachedConfig()

    /** The state of the app's config load, read through the app's [app.core.api.Switches]. */
    @JvmStatic
    val configState: AppCfgState by lazy { AppCfgState(AppContainer.containerProvider.appInfoProvider.switches) }

    /**
     * The start's work that the splash-ad task waits on, run once that task has set up its waits: loads the ad
     * slots' config ([ConfigLoader]) when none is held yet (as the ad SDK's config answer does).
     */
    @JvmStatic
    fun runPendingTask() {
        if (Settings2.getInstance().callbacks.get() != null) return
        GlobalScope.launch(Dispatchers.IO) {
            runCatching { ConfigLoader().run() }.onFailure { logger.warn("ad config load failed: $it") }
        }
    }
}
