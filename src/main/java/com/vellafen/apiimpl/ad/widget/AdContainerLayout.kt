/*
 * Lays out its first child at a fixed content size scaled to fit the available width, but only in
 * layout mode 4 with positive content size; otherwise it behaves as a plain FrameLayout. onMeasure
 * computes contentScale and the container height, and onLayout, which runs afterwards, reuses that
 * scale.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.widget.FrameLayout
import app.util.text.codec.strings.StringDecoder

class AdContainerLayout(context: Context) : FrameLayout(context, null, 0) {
    var contentWidth: Int = 0
    var contentHeight: Int = 0
    var contentScale: Float = 1.0f
    @get:JvmName("getContentLayoutMode")
    @set:JvmName("setContentLayoutMode")
    var layoutMode: Int = 0

    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 72)
        }
    }

    fun canScaleChild(): Boolean {
        // The positive-size check keeps onMeasure from dividing by zero when computing the scale.
        return layoutMode == 4 && contentWidth > 0 && contentHeight > 0
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (!canScaleChild()) {
            super.onLayout(changed, l, t, r, b)
            return
        }

        getChildAt(0)?.let {
            val width = r - l
            val height = b - t
            val availableWidth = width - paddingStart - paddingEnd
            val availableHeight = height - paddingTop - paddingBottom
            // Half the overflow per side: content 1080 in 360 available gives 360, so the child
            // box is 1080 wide and centered on the padded area.
            val dxScaled = (contentWidth - availableWidth) / 2
            val dyScaled = (contentHeight - availableHeight) / 2
            val nextLeft = -dxScaled + paddingStart
            val nextRight = width + dxScaled - paddingEnd
            val nextTop = -dyScaled + paddingTop
            val nextBottom = height + dyScaled - paddingBottom
            // Scaling about the default center pivot shrinks the centered box back onto the padded
            // area.
            it.scaleX = contentScale
            it.scaleY = contentScale
            it.layout(
                nextLeft,
                nextTop,
                nextRight,
                nextBottom
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!canScaleChild()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        getChildAt(0)?.let {
            val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
            val contentRealWidth = width - paddingStart - paddingEnd
            // E.g. 360/1080 gives about 0.333, so content 1920 tall measures about 640 plus
            // vertical padding, keeping the aspect ratio.
            contentScale = contentRealWidth * 1.0f / contentWidth
            val scaledHeight = (contentHeight * contentScale).toInt()
            val contentRealHeight = scaledHeight + paddingTop + paddingBottom
            setMeasuredDimension(width, contentRealHeight)
            it.measure(
                MeasureSpec.makeMeasureSpec(
                    contentWidth, MeasureSpec.EXACTLY
                ), MeasureSpec.makeMeasureSpec(
                    contentHeight, MeasureSpec.EXACTLY
                )
            )
        }
    }
}
