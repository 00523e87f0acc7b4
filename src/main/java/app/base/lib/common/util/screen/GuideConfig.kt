package app.base.lib.common.util.screen

import androidx.fragment.app.DialogFragment
import app.framework.core.component.AppComponentHolder

/** Measures of dialogs that cover the whole screen. */
object GuideConfig {
    private val metrics get() = AppComponentHolder.baseAppComponent.context.resources.displayMetrics

    fun dialogWidth(): Int = metrics.widthPixels

    fun dialogHeight(): Int = metrics.heightPixels

    /** The reward dialogs' style: no title bar. */
    fun styleResId(): Int = DialogFragment.STYLE_NO_TITLE

    /** Their theme: 0, the dialog's own. */
    fun themeResId(): Int = 0

    /** The popup pages' screen width, as [dialogWidth]. */
    fun screenWidth(): Int = dialogWidth()

    /** The popup pages' default window margin: none. */
    fun defaultId(): Int = 0

    /** The routed popup pages' window margin: none, as [defaultId]. */
    fun viewId(): Int = defaultId()
}
