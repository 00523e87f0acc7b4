// Stand-in for AndroidAutoSize's screen utilities (me.jessyan:autosize, not served).
package me.jessyan.autosize.utils

import android.content.Context

object ScreenUtils {
    /** The screen's width and height in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): IntArray {
        val metrics = context.resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }
}
