/*
 * Fills its whole bounds with a solid rectangle drawn by one anti-aliased paint. Its intrinsic
 * height is the given height, so a container that sizes it by that height gets a line of that
 * thickness.
 */
package core.common.base.lib.app.widget.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A line [height] pixels high across its bounds, in [color] (a list divider). */
class LineDrawable(private val height: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            // Redraws with the new colour; without this call the change shows only at the next
            // redraw.
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun getIntrinsicHeight(): Int = height

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
