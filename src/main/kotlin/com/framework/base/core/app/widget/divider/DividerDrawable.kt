/*
 * Draws a divider by stretching an inner drawable to its own bounds; both intrinsic sizes equal
 * size, so it fits rows or columns.
 */
package com.framework.base.core.app.widget.divider

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A list divider of [size] pixels' thickness, drawn with [drawable] (a colour or shape). */
class DividerDrawable(private val size: Int) : Drawable() {

    var drawable: Drawable? = null

    override fun getIntrinsicHeight(): Int = size

    override fun getIntrinsicWidth(): Int = size

    override fun draw(canvas: Canvas) {
        drawable?.let {
            // Bounds are copied on each draw, so the inner drawable follows resizing; with no
            // inner drawable nothing is drawn.
            it.bounds = bounds
            it.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
