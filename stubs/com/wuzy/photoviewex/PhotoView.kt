// Stand-in for the photoviewex library's zoomable image view (not served): a plain image view that keeps its
// scale limits and shows the picture without pinch zoom.
package com.wuzy.photoviewex

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** The smallest scale the picture may be zoomed out to. */
    var minimumScale: Float = 1f
}
