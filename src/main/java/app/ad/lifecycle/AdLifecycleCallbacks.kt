/*
 * Runs ConfigHelper.launchLoad the first time an activity that implements MediaSource is resumed,
 * and ignores every other lifecycle event. The companion's lazy holder lets the whole app share
 * one instance, and with it one flag.
 */
package app.ad.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.download.model.MediaSource
import app.ad.status.ConfigHelper
import java.util.concurrent.atomic.AtomicBoolean

class AdLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Set to true on the first qualifying resume and never reset in this code, so later resumes of
     * any MediaSource activity skip the load.
     */
    val firstResumeDone = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        // 首次恢复 MediaSource 类型的 Activity 时触发一次加载
        if (!firstResumeDone.get() && activity is MediaSource) {
            firstResumeDone.set(true)
            ConfigHelper.launchLoad()
        }
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * The instance is built on first access to value, and Kotlin's default lazy mode
         * synchronizes that creation.
         */
        val lazyInstance: Lazy<AdLifecycleCallbacks> = lazy { AdLifecycleCallbacks() }

        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 212)
        }
    }
}
