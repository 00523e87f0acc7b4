package app.base.ui.kit.core.widget.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A dialog background: a rectangle of [color], its corners rounded by [setRadius]. */
class GuideBackgroundDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }

    fun setRadius(radius: Float) {
        cornerRadius = radius
    }
}
