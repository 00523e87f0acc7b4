package com.appkit.core.task.recents.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

object RecentsHelper {
    /** In a debuggable build, lets the app's tasks show in recents again. */
    fun updateRecentsExclusion(activity: Activity) {
        if (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) return
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
        manager.appTasks.forEach { it.setExcludeFromRecents(false) }
    }
}
