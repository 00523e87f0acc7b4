/*
 * Loads imageUrl once per URL. Setting a new URL clears loadRequested and requests layout, and the
 * next layout claims the flag and sizes the request from the view's bounds.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import app.ui.image.loader.ImageLoadHelper
import app.util.text.codec.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class AdImageView(context: Context) :
    AppCompatImageView(context, null, 0) {
    var loadRequested = AtomicBoolean(false)

    @get:JvmName("getImageUrl")
    @set:JvmName("setImageUrl")
    var imageUrl: String = ""
        set(imageUrl) {
            // Reassigning the same URL changes nothing, so it triggers no reload.
            if (imageUrl != field) {
                field = imageUrl
                loadRequested.set(false)
                requestLayout()
            }
        }

    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 132)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val viewWidth = right - left
        val viewHeight = bottom - top

        // compareAndSet lets only one layout pass start the load for the current URL, and an empty
        // URL never loads.
        if (imageUrl.isNotEmpty() && loadRequested.compareAndSet(false, true)) {
            // 单位是Dp
            if (viewWidth <= 0 && viewHeight <= 0) {
                // 按照9：16宽高比
                val widthDp = 360.0f
                val heightDp = 640.0f
                val widthPx = widthDp * Resources.getSystem().displayMetrics.density + 0.5f
                val heightPx = heightDp * Resources.getSystem().displayMetrics.density + 0.5f
                ImageLoadHelper.getInstance().load(this, imageUrl, 0, widthPx.toInt(), heightPx.toInt())
            } else {
                // Requests a square of the larger side, e.g. 300 x 500 asks for 500 x 500. This
                // branch also runs when only one side is zero.
                val maxValue = max(viewWidth, viewHeight)
                ImageLoadHelper.getInstance().load(this, imageUrl, 0, maxValue, maxValue)
            }
        }
    }
}
