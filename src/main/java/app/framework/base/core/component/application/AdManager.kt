package app.framework.base.core.component.application

import android.app.Application
import android.content.Context
import app.delegate.ActivityLifecycle
import app.delegate.DefaultAppDelegate
import app.framework.base.core.util.process.AdSessionListener
import app.framework.core.component.AppComponentHolder
import app.framework.core.component.BaseAppComponent
import app.fragment.util.AppContextHolder
import app.kits.common.base.activity.ActivityTracker
import app.lifecycle2.BatteryMonitor
import com.dn.vi.app.base.app.callback.IAppCallback
import me.jessyan.autosize.AutoSizeConfig
import sdk.core.startup.StartupManager
import sdk.host.delegate.AppDelegate

/**
 * Base of the app's Application: it sets up the component holder, runs the start-up hooks
 * (initLogging, initComponent, onStartup) and drives the app's [AppDelegate] through the process' life:
 * attachBaseContext -> onAttach, onCreate -> onInit(process name, whether it is a sub-process), onTerminate.
 * It also drives the app's start-up callbacks ([createAppCallbacks]) in [startupOrder]: each one's onCreate is
 * a start-up task of [StartupManager], run when the delegate starts it (or right after onInit).
 */
abstract class AdManager : Application() {

    var delegate: AppDelegate? = null
        private set

    val appContext: Context
        get() = applicationContext ?: this

    /** The app's delegate; none by default. */
    open fun createDelegate(): AppDelegate? = null

    open fun initLogging() {}

    open fun initComponent() {}

    open fun onStartup() {}

    /** The app's start-up callbacks; none by default. */
    open fun createAppCallbacks(): List<IAppCallback> = emptyList()

    /** The start-up callbacks of this process, set when the base context is attached. */
    var appCallbacks: List<IAppCallback> = emptyList()
        private set

    private val subProcess: Boolean
        get() {
            val processName = AdSessionListener.currentProcessName()
            return processName.isNotEmpty() && processName != packageName
        }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppComponentHolder.baseAppComponent = BaseAppComponent(this)
        AppContextHolder.application = this
        delegate = createDelegate()
        delegate?.onAttach(base)
        appCallbacks = startupOrder(createAppCallbacks(), subProcess)
        appCallbacks.forEach { it.attachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        initLogging()
        initComponent()
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        registerActivityLifecycleCallbacks(ActivityLifecycle())
        DefaultAppDelegate.instance.register(this)
        registerActivityLifecycleCallbacks(app.lifecycle3.ActivityTracker.instance.value.LifecycleCallbacks())
        AutoSizeConfig.getInstance().init(this).setOnAdaptListener(app.lifecycle3.HotBaiduImpl())
        appCallbacks.forEach { callback ->
            StartupManager.register(callback.javaClass.name, callback.getPriority(), Runnable { callback.onCreate(this) })
        }
        // The battery monitor follows the charging state in the main process
        if (!subProcess) StartupManager.register("BatteryMonitor", 0, Runnable { BatteryMonitor.onComplete() })
        delegate?.onInit(AdSessionListener.currentProcessName(), subProcess)
        StartupManager.start()
        onStartup()
    }

    override fun onTerminate() {
        appCallbacks.forEach { it.onTerminate(this) }
        delegate?.onTerminate()
        super.onTerminate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        appCallbacks.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        appCallbacks.forEach { it.onTrimMemory(this, level) }
    }

    companion object {
        /** The callbacks that run in this process (a sub-process runs only those enabled for it), highest
         *  priority first; equal priorities keep their given order. */
        @JvmStatic
        fun startupOrder(callbacks: List<IAppCallback>, subProcess: Boolean): List<IAppCallback> =
            callbacks.filter { !subProcess || it.isSubProcessEnabled() }.sortedByDescending { it.getPriority() }
    }
}
