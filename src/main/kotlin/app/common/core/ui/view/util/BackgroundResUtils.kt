package app.common.core.ui.view.util

import android.content.Context
import app.R

/** The header background of a healthy state (some junk found, nothing alarming). */
object BackgroundResUtils {
    @JvmStatic
    fun getBackgroundRes(context: Context): Int = R.drawable.cleanup_header_health
}
