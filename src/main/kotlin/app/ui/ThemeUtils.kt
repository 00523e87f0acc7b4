package app.ui

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

/** Colours of the app's theme. */
object ThemeUtils {

    /** The theme's primary colour (black when the theme sets none). */
    fun primaryColor(context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)) value.data else Color.BLACK
    }
}
