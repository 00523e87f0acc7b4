package app.ui.common.theme.res.util

import android.content.Context
import app.R

/** The background of a landing page's title bar. */
object HeaderBackground {
    @JvmStatic
    fun resolve(context: Context): Int = R.color.scenes_landing_header_bg
}
