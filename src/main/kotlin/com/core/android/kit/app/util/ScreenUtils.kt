/*
 * Reads width and height from the system resources' display metrics, so callers need no Context.
 */
package com.core.android.kit.app.util

import android.content.res.Resources

/** The screen's size in pixels. */
object ScreenUtils {
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
