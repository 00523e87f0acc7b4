package com.tz.gg.zz.lock.v.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The lock-screen pages' small popup menu: set [context] and [layoutId] (or [contentView]), then [create];
 * [o00o0oo] shows it by an anchor view, [o000o00o] tells whether it shows, [o0Oo0] closes it.
 */
class EasyPopup {

    /** Sets up the popup's views once they are made. */
    interface o0000 {
        fun o0000(view: View, popup: EasyPopup)
    }

    var context: Context? = null
    var contentView: View? = null
    var layoutId: Int = 0
    var focusable: Boolean = true
    var outsideDismissEnabled: Boolean = true
    var viewInitializer: o0000? = null
    var onDismissListener: PopupWindow.OnDismissListener? = null

    private var window: PopupWindow? = null

    /** Makes the popup window from the content view (inflated from [layoutId] when none is given). */
    fun create(): EasyPopup {
        val content = contentView ?: LayoutInflater.from(context).inflate(layoutId, null, false)
        contentView = content
        window = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isFocusable = focusable
            isOutsideTouchable = outsideDismissEnabled
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener(onDismissListener)
        }
        viewInitializer?.o0000(content, this)
        return this
    }

    /** Whether the popup shows. */
    fun o000o00o(): Boolean = window?.isShowing == true

    /**
     * Shows the popup by [anchor]: [yGravity] [Y_ABOVE] or [Y_BELOW] it, [xGravity] [X_CENTER] on it
     * (else aligned with its left edge).
     */
    fun o00o0oo(anchor: View, yGravity: Int, xGravity: Int) {
        val popup = window ?: return
        val content = popup.contentView
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val x = if (xGravity == X_CENTER) (anchor.width - content.measuredWidth) / 2 else 0
        val y = if (yGravity == Y_ABOVE) -(anchor.height + content.measuredHeight) else 0
        popup.showAsDropDown(anchor, x, y)
    }

    /** Closes the popup. */
    fun o0Oo0() {
        window?.dismiss()
    }

    companion object {
        const val X_CENTER = 0
        const val Y_ABOVE = 1
        const val Y_BELOW = 2
    }
}
