/*
 * Controls whether the app's tasks appear in the recents screen. applyRecentsExclusion sets the
 * flag on each task of the ActivityManager. updateRecentsExclusion decides, in debug mode only,
 * whether to call it with false.
 */
package app.common.core.ui.activity.recents

import android.app.ActivityManager
import app.debug.AppProxy
import app.config.online.ApiSessionManager
import app.framework.platform.base.ui.activity.FinishableActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 设置 Activity 是否从最近任务列表中排除
 */
fun applyRecentsExclusion(activity: FinishableActivity, exclude: Boolean, isIO: Boolean = true) {
    if (isIO) {
        // With isIO true, the work runs in GlobalScope on the default dispatcher, outside the
        // activity's lifecycle.
        GlobalScope.launch {
            // The safe cast leaves manager null if the service is not an ActivityManager, and then
            // no task is changed.
            val manager = activity.getSystemService(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 239)) as? ActivityManager
            manager?.appTasks?.forEach {
                it.setExcludeFromRecents(exclude)
            }
        }
    } else {
        val manager = activity.getSystemService(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 111)) as? ActivityManager
        manager?.appTasks?.forEach {
            it.setExcludeFromRecents(exclude)
        }
    }
}

/**
 * In debug mode, lets the app's tasks show in recents again when the session config
 * or, without one, the channel calls for it.
 */
fun updateRecentsExclusion(activity: FinishableActivity) {
    var enable = true
    if (AppProxy.isDebugMode()) {
        val config = ApiSessionManager.instance.getSession()
        if (config?.hasAnyConfig() == true) {
            // A null adConfig counts as false, so the tasks are shown again.
            enable = config.adConfig?.checkYx() ?: false
        } else if (AppProxy.channel.equals(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 90), true)) {
            enable = false
        }
    }
    if (!enable) {
        applyRecentsExclusion(activity, false)
    }
}
