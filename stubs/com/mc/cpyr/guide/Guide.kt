// Stand-in for the maker's guide-overlay library com.mc.cpyr.guide (not in this tree, served by no registry), under the
// member names the code calls: a dimmed layer over the activity with a clear, rounded frame around the target view,
// the guide's item views placed around that frame, and show/dismiss reported to a listener.
package com.mc.cpyr.guide

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.background.tabs.item.ItemViewProvider
import app.background.tabs.listener.ItemToggleListener
import app.background.tabs.listener.PopupListener

class Guide private constructor(private val builder: Builder) {

    /** What the builder collects: the target, the dimming, the frame, the listeners and the item views. */
    class Builder {
        internal var target: View? = null
        internal var alpha = 150
        internal var corner = 0
        internal var padding = 0
        internal var outsideTouchable = false
        internal var popupListener: PopupListener? = null
        internal var toggleListener: ItemToggleListener? = null
        internal val items = ArrayList<ItemViewProvider>()

        /** Settings of the layer: [ooO0O0O] dismisses the guide on a tap outside the target. */
        class Options {
            @JvmField var ooO0O0O = true
        }

        @JvmField val o0Oo0 = Options()

        fun ooO00oO(view: View) = apply { target = view }
        fun ooO0O0O(alpha: Int) = apply { this.alpha = alpha }
        fun o000Oo00(corner: Int) = apply { this.corner = corner }
        fun o000o00o(padding: Int) = apply { this.padding = padding }
        /** Whether taps outside the target reach the views below the layer. */
        fun o0Oo0(outsideTouchable: Boolean) = apply { this.outsideTouchable = outsideTouchable }
        fun ooOOoOo0(listener: PopupListener) = apply { popupListener = listener }
        fun o00o0oo(listener: ItemToggleListener) = apply { toggleListener = listener }
        fun o0000(item: ItemViewProvider) = apply { items.add(item) }
        fun o00oO0o(activity: Activity): Guide = Guide(this)
    }

    private var layer: Layer? = null

    /** Shows the guide over the activity's window. */
    fun o000Oo00(activity: Activity) {
        if (layer != null) return
        val decor = activity.window.decorView as ViewGroup
        val frame = RectF()
        builder.target?.let { target ->
            val at = IntArray(2)
            target.getLocationInWindow(at)
            frame.set((at[0] - builder.padding).toFloat(), (at[1] - builder.padding).toFloat(),
                (at[0] + target.width + builder.padding).toFloat(), (at[1] + target.height + builder.padding).toFloat())
        }
        val layer = Layer(activity, frame, Color.argb(builder.alpha, 0, 0, 0), builder.corner.toFloat())
        // a tap on the target's frame, or elsewhere on the layer
        layer.addView(View(activity).apply {
            setOnClickListener { builder.toggleListener?.onItemToggle(it, true) }
        }, FrameLayout.LayoutParams(frame.width().toInt(), frame.height().toInt()).apply {
            leftMargin = frame.left.toInt(); topMargin = frame.top.toInt()
        })
        if (!builder.outsideTouchable) {
            layer.setOnClickListener {
                builder.toggleListener?.onItemToggle(it, false)
                if (builder.o0Oo0.ooO0O0O) o0Oo0()
            }
        }
        val inflater = LayoutInflater.from(activity)
        val density = activity.resources.displayMetrics.density
        for (item in builder.items) {
            val view = item.createView(inflater)
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // width: the side of the frame (1 left, 2 above, 3 right, 4 below, else over it);
            // height: the alignment along it (16 start, 32 end, else centred); gravity and maxCount: x and y offsets in dp
            var x = when (item.height) {
                16 -> frame.left
                32 -> frame.right - view.measuredWidth
                else -> frame.centerX() - view.measuredWidth / 2f
            }
            var y = frame.centerY() - view.measuredHeight / 2f
            when (item.width) {
                1 -> x = frame.left - view.measuredWidth
                2 -> y = frame.top - view.measuredHeight
                3 -> x = frame.right
                4 -> y = frame.bottom
            }
            layer.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = (x + item.gravity * density).toInt(); topMargin = (y + item.maxCount * density).toInt()
            })
        }
        decor.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        this.layer = layer
        builder.popupListener?.onShow()
    }

    /** Removes the guide; tells the listener once. */
    fun o0Oo0() {
        val shown = layer ?: return
        (shown.parent as? ViewGroup)?.removeView(shown)
        layer = null
        builder.popupListener?.onDismiss()
    }

    companion object {
        @JvmStatic
        fun o0000(): Builder = Builder()
    }

    private class Layer(context: Context, private val frame: RectF, private val dim: Int, private val corner: Float) :
        FrameLayout(context) {
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        init {
            setWillNotDraw(false)
        }

        override fun onDraw(canvas: Canvas) {
            val saved = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            canvas.drawColor(dim)
            canvas.drawRoundRect(frame, corner, corner, clear)
            canvas.restoreToCount(saved)
        }
    }
}
