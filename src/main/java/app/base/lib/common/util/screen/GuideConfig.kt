package app.base.lib.common.util.screen

import app.framework.core.component.AppComponentHolder

/** Measures of dialogs that cover the whole screen. */
object GuideConfig {
    private val metrics get() = AppComponentHolder.baseAppComponent.context.resources.displayMetrics

    fun dialogWidth(): Int = metrics.widthPixels

    fun dialogHeight(): Int = metrics.heightPixels
}
