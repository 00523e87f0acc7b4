package app.framework.base.core.component.application

import android.app.Application
import android.content.Context
import app.delegate.ActivityLifecycle
import app.delegate.DefaultAppDelegate
import app.framework.base.core.util.process.AdSessionListener
import app.framework.core.component.AppComponentHolder
import app.framework.core.component.BaseAppComponent
import app.kits.common.base.activity.ActivityTracker
import sdk.host.delegate.AppDelegate

/**
 * Base of the app's Application: it sets up the component holder, runs the start-up hooks
 * (initLogging, initComponent, onStartup) and drives the app's [AppDelegate] through the process' life:
 * attachBaseContext -> onAttach, onCreate -> onInit(process name, whether it is a sub-process), onTerminate.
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

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppComponentHolder.baseAppComponent = BaseAppComponent(this)
        delegate = createDelegate()
        delegate?.onAttach(base)
    }

    override fun onCreate() {
        super.onCreate()
        initLogging()
        initComponent()
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        registerActivityLifecycleCallbacks(ActivityLifecycle())
        DefaultAppDelegate.instance.register(this)
        val processName = AdSessionListener.currentProcessName()
        val subProcess = processName.isNotEmpty() && processName != packageName
        delegate?.onInit(processName, subProcess)
        onStartup()
    }

    override fun onTerminate() {
        delegate?.onTerminate()
        super.onTerminate()
    }
}
