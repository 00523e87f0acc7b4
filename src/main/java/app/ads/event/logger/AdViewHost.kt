/*
 * Places ad views into the parent of a DialogHost held through a soft reference, and resolves an
 * Activity or Context from that host. Because the reference is soft, getAdView can return null
 * once the host is collected, so every method looks it up afresh.
 */
package app.ads.event.logger

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.ui.dialog.host.DialogHost
import app.platform.ad.api.AdContainer
import app.text.codec.core.impl.StringDecoder
import java.lang.ref.SoftReference

class AdViewHost : AdContainer {
    @JvmField
    var viewRef: SoftReference<DialogHost>? = null

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 95)
        }
    }

    /**
     * Replaces all children of the host's parent with the given view; a null view, a missing host
     * or a missing parent throws, with s in the message.
     */
    override fun addADView(view: View?, s: String) {
        if (view == null) {
            throw Exception(StringDecoder.decode(byteArrayOf(), 15) + s + "]")
        }

        val parent = getAdView()?.parent
        if (parent == null) {
            throw Exception(StringDecoder.decode(byteArrayOf(), 96) + s + "]")
        }
        parent.removeAllViews()
        parent.addView(view)
    }

    override fun getActivity(): Activity? {
        var activity = getAdView()?.activity

        // Fall back to the activity behind the host's parent view
        if (activity == null) {
            getAdView()?.parent?.context?.let { ctx ->
                activity = if (ctx is Activity) {
                    ctx
                } else if (ctx is ContextWrapper) {
                    // Only one wrapper level is unwrapped; a base context that is itself a wrapper
                    // yields null.
                    ctx.baseContext as? Activity
                } else {
                    null
                }
            }
        }
        return activity;
    }

    fun getContext(): Context? {
        return getAdView()?.activity
            ?: getAdView()?.parent?.context
    }

    fun getAdView(): DialogHost? {
        return viewRef?.get()
    }
}
