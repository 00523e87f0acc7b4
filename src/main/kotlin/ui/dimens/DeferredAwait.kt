package ui.dimens

import android.content.Context

/** Display sizes. */
object DeferredAwait {
    /** [dp] in pixels on [context]'s screen. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
