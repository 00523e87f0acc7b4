// Stand-in for the Toasty library (es.dmoral.toasty), which no served package provides: a plain
// Toast whose text view takes the given colours and icon.
package es.dmoral.toasty

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

object Toasty {

    @JvmStatic
    fun custom(
        context: Context,
        message: CharSequence,
        icon: Drawable?,
        tintColor: Int,
        textColor: Int,
        duration: Int,
        withIcon: Boolean,
        shouldTint: Boolean
    ): Toast {
        val padding = (context.resources.displayMetrics.density * 12).toInt()
        val text = TextView(context).apply {
            this.text = message
            setTextColor(textColor)
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            compoundDrawablePadding = padding / 2
            // withIcon with a null icon just leaves the icon out in this stub, unlike Toasty,
            // which throws an IllegalArgumentException for that pair.
            if (withIcon && icon != null) {
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            }
            if (shouldTint) {
                background = GradientDrawable().apply {
                    setColor(tintColor)
                    cornerRadius = padding.toFloat()
                }
            }
        }
        @Suppress("DEPRECATION")
        return Toast(context).apply {
            this.duration = duration
            view = text
        }
    }
}
