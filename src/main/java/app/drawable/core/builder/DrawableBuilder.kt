package app.drawable.core.builder

import android.graphics.drawable.GradientDrawable

/** What a shape drawable is made of: its shape, fill colour and corner radius (px). */
class DrawableBuilder {
    var shape: Int = GradientDrawable.RECTANGLE
    var color: Int = 0
    var cornerRadius: Float = 0f
}
