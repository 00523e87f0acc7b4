package app.background.sticker

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import o000Oo00.o0Oo0.o0000.ooO0O00O.stickeraction.AdManager

/** A sticker that draws a drawable at its own size. */
class DrawableSticker(private val drawable: Drawable) : AdManager() {
    override fun draw(canvas: Canvas) {
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
    }

    override fun getWidth(): Int = drawable.intrinsicWidth

    override fun getHeight(): Int = drawable.intrinsicHeight
}
