/*
 * Wraps another drawable and repositions it inside this drawable's bounds on every draw,
 * forwarding alpha and colour filter to it.
 */
package app.hybrid.sdk.core.ui.drawable.wrap

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity

/** Draws [drawable] at its own height, placed in the bounds by [gravity]. */
class GravityDrawable(private val drawable: Drawable) : Drawable() {
    var gravity: Int = Gravity.FILL

    override fun draw(canvas: Canvas) {
        val out = Rect()
        // For example, bounds of 100x100, an intrinsic height of 20 and Gravity.BOTTOM give
        // 0,80-100,100; with the default FILL the height is stretched to the full 100.
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else bounds.height()
        Gravity.apply(gravity, bounds.width(), height, bounds, out)
        drawable.bounds = out
        drawable.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
