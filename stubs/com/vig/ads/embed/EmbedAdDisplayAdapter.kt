// Stand-in for the ad library's embedded-ad display adapter (com.vig.ads.embed): it loads no ad. It keeps the
// boxes that a web page offers for an ad and hands each box to its display listener, which asks the app's ad
// manager (no fill here).
package com.vig.ads.embed

import android.view.ViewGroup
import java.io.Closeable
import java.lang.ref.WeakReference

class EmbedAdDisplayAdapter {

    enum class EmbedAdType { INNER_EMBED, BOTTOM_BOX }

    fun interface DisplayListener {
        fun onDisplay(adContainer: ViewGroup, container: Closeable?, embedType: EmbedAdType)
    }

    var displayListener: DisplayListener? = null
    var jsHost: Any? = null
    var innerBoxRef: WeakReference<ViewGroup>? = null
    var bottomBoxRef: WeakReference<ViewGroup>? = null

    fun attachBox(box: ViewGroup, type: EmbedAdType) {
        if (type == EmbedAdType.INNER_EMBED) innerBoxRef = WeakReference(box) else bottomBoxRef = WeakReference(box)
        displayListener?.onDisplay(box, Closeable { box.removeAllViews() }, type)
    }
}
