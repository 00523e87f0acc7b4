package app.base.lib.common.core.util

import app.framework.core.component.AppComponentHolder

/** Screen measures of the app's display. */
object DisplayUtils {
    @JvmStatic
    /** The gap between list items: 8dp in pixels. */
    fun itemSpacing(): Int = (8 * AppComponentHolder.baseAppComponent.context.resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenWidth(): Int = AppComponentHolder.baseAppComponent.context.resources.displayMetrics.widthPixels
}
