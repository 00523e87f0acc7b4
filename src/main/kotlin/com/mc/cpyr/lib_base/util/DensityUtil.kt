package com.mc.cpyr.lib_base.util

import android.content.res.Resources

/** Density-independent pixels to pixels on this screen. */
object DensityUtil {
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
