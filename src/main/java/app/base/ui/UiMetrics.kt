package app.base.ui

import android.content.res.Resources

/** Screen measures the ad views share. */
object UiMetrics {
    /** The side padding of page content: 16dp in pixels. */
    @JvmStatic
    fun contentPadding(): Int = (Resources.getSystem().displayMetrics.density * 16).toInt()
}
