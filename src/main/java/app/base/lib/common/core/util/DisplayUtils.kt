package app.base.lib.common.core.util

import app.framework.core.component.AppComponentHolder

/** Screen measures of the app's display. */
object DisplayUtils {
    @JvmStatic
    fun getScreenWidth(): Int = AppComponentHolder.baseAppComponent.context.resources.displayMetrics.widthPixels
}
