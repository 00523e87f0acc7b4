/*
 * Handles a view click by logging an event and then opening a router destination, both named by
 * strings decoded at call time.
 */
package app.cleanup.ui

import android.view.View
import app.settings.prefs.EventLogger
import app.support.text.codec.core.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.internal.Lambda
import runtime.strings.TextDecoder

class NavigateLambda : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        EventLogger.logEvent(TextDecoder.decode(byteArrayOf(), 72))
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 32)).navigation()
    }

    /**
     * One shared instance, so callers can pass the same handler without allocating a new one for
     * each view.
     */
    companion object {
        @JvmField
        val instance = NavigateLambda()
    }
}
