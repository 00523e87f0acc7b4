/*
 * Creates an image view that decides its own visibility once, at construction, from a session
 * value. When shown, it displays the application's own icon from the package manager. When hidden,
 * it never loads an icon. The value is not checked again later, so an existing view keeps its
 * first state.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.config.online.ApiSessionManager
import com.google.android.material.imageview.ShapeableImageView
import support.text.StringDecoder

class IconImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ShapeableImageView(context, attrs, defStyle ) {
    init {
        val ip = ApiSessionManager.instance.getSessionValue(StringDecoder.decode(byteArrayOf(), 230))
        // The icon is shown only when the value is empty or equals the expected one
        if (ip.isEmpty() || ip == StringDecoder.decode(byteArrayOf(), 120)) {
            visibility = VISIBLE
            getAppIcon()?.let { setImageDrawable(it) }
        } else {
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        // Returns null instead of throwing if the package lookup or icon load fails. The view then
        // stays visible but gets no image.
        return try {
            val pm: PackageManager = context.packageManager
            val ai = pm.getApplicationInfo(context.packageName, 0)
            ai.loadIcon(pm)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
