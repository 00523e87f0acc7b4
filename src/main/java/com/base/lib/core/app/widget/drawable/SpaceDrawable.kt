package com.base.lib.core.app.widget.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A gap between list items: [space] pixels wide and high, drawing nothing (a divider decoration's drawable). */
class SpaceDrawable(private val space: Int) : Drawable() {
    override fun getIntrinsicWidth(): Int = space

    override fun getIntrinsicHeight(): Int = space

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
