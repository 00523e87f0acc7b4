/*
 * Solid-color drawable that reports a fixed intrinsic height of 2 pixels.
 */
package app.ads.api

import android.graphics.drawable.ColorDrawable

class PlaceholderDrawable(backgroundColor: Int) : ColorDrawable(backgroundColor) {
    override fun getIntrinsicHeight(): Int = 2
}
