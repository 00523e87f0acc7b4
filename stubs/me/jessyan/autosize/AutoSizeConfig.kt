// Stand-in for AndroidAutoSize's config (me.jessyan:autosize, not served): it keeps the screen and design
// sizes and, once started with the Application, calls the adapt listener around each activity's creation.
// It does not rescale anything (the library's own work).
package me.jessyan.autosize

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AutoSizeConfig private constructor() {
    var screenWidth = 0
    var screenHeight = 0
    var designWidthInDp = 0
        private set
    var designHeightInDp = 0
        private set
    var onAdaptListener: onAdaptListener? = null
        private set
    private var application: Application? = null

    fun setDesignWidthInDp(width: Int): AutoSizeConfig = apply { designWidthInDp = width }

    fun setDesignHeightInDp(height: Int): AutoSizeConfig = apply { designHeightInDp = height }

    fun setOnAdaptListener(listener: onAdaptListener): AutoSizeConfig = apply { onAdaptListener = listener }

    /** Starts following [app]'s activities (once per Application). */
    fun init(app: Application): AutoSizeConfig = apply {
        if (application === app) return@apply
        application = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                onAdaptListener?.onAdaptBefore(activity, activity)
                onAdaptListener?.onAdaptAfter(activity, activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        private val lazyInstance = lazy { AutoSizeConfig() }

        @JvmStatic
        fun getInstance(): AutoSizeConfig = lazyInstance.value
    }
}
