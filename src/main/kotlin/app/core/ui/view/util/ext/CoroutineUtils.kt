package app.core.ui.view.util.ext

import android.view.View
import app.support.kit.common.util.extensions.isLoggable

/** The splash-ad page's view helpers: its log-level check and the logo's entrance. */
object CoroutineUtils {
    @JvmStatic
    fun l(level: Int): Boolean = isLoggable(level)

    /** Fades [view] in from transparent. */
    @JvmStatic
    fun startAnimation(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(500L).start()
    }
}
