package ui.util

import android.content.Context

/** Screen-size helpers. */
object DisplayUtils {
    /** [dp] in pixels on [context]'s display. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
