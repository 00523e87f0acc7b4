/*
 * Draws a round-capped arc of 270 degrees, centred in the bounds and rotated by the time elapsed
 * since start. The draw method computes the angle from uptime and, while the drawable is running,
 * asks for another draw. This keeps it turning without an animator. Calling stop clears the start
 * time, so the next draw shows the arc at rest and requests no further frame.
 */
package app.widget.progress

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/** A spinner for an indeterminate progress bar: an arc that turns once every [PERIOD_MS] while running. */
class IndeterminateProgressDrawable(color: Int = Color.WHITE) : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        this.color = color
    }
    private val arc = RectF()
    /**
     * Holds -1 when stopped; any other value is the uptime at which start was called.
     */
    private var startedAt = -1L

    override fun draw(canvas: Canvas) {
        val size = minOf(bounds.width(), bounds.height()).toFloat()
        // The stroke is a tenth of the shorter side, and the inset is half the stroke so the
        // stroke stays inside the bounds. For example, 100 by 60 bounds give a size of 60, a
        // stroke of 6 and an inset of 3.
        paint.strokeWidth = size / 10
        val inset = paint.strokeWidth / 2
        arc.set(bounds.exactCenterX() - size / 2 + inset, bounds.exactCenterY() - size / 2 + inset,
            bounds.exactCenterX() + size / 2 - inset, bounds.exactCenterY() + size / 2 - inset)
        // Uses the position within the current one-second turn. For example, 2500 ms elapsed gives
        // 500 ms into the turn, and 500 × 360 / 1000 is 180 degrees.
        val turned = if (startedAt < 0) 0f else (SystemClock.uptimeMillis() - startedAt) % PERIOD_MS * 360f / PERIOD_MS
        // An offset of -90 puts the arc's start at the top when it has turned 0 degrees.
        canvas.drawArc(arc, turned - 90f, 270f, false, paint)
        if (isRunning) invalidateSelf()
    }

    override fun start() {
        // A second start call while running keeps the first start time, so the arc does not jump
        // back.
        if (startedAt < 0) startedAt = SystemClock.uptimeMillis()
        invalidateSelf()
    }

    override fun stop() {
        startedAt = -1L
    }

    override fun isRunning(): Boolean = startedAt >= 0

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        const val PERIOD_MS = 1000L
    }
}
