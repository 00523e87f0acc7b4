package com.appkit.core.task.recents.util

import app.framework.platform.base.ui.activity.FinishableActivity

object RecentsHelper {
    /** In debug mode, lets the app's tasks show in recents again when the config calls for it. */
    fun updateRecentsExclusion(activity: FinishableActivity) =
        app.common.core.ui.activity.recents.updateRecentsExclusion(activity)
}
