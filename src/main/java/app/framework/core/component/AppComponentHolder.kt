package app.framework.core.component

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/** Holds the app-wide component; the Application sets it first thing when its base context is attached. */
object AppComponentHolder {
    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent

    @JvmStatic
    val isInitialized: Boolean
        get() = this::baseAppComponent.isInitialized

    /** A service that a route path gives (an ARouter provider). */
    interface RouteService : com.alibaba.android.arouter.facade.template.IProvider
}

/** What the whole app shares: its Application and its default data store. */
class BaseAppComponent(@JvmField val application: Application) {
    fun application(): Application = application

    fun context(): Context = application

    /** Same as [context], for callers that read it as a property. */
    val context: Context
        get() = application

    fun appContext(): Context = application

    /** The app's route component: the Application, which handles route requests (a HandlerProvider). */
    val routeComponent: Application
        get() = application

    private val sharedGson by lazy { Gson() }

    /** The app's shared JSON converter. */
    fun gson(): Gson = sharedGson

    /** The app's default preferences file. */
    fun dataRepository(): SharedPreferences =
        application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE)
}
