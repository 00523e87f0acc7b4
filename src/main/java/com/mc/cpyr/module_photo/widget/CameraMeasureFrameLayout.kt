/*
 * A FrameLayout that, on each measure pass, hands the width and height its parent offers to an
 * optional listener.
 */
package com.mc.cpyr.module_photo.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

internal class CameraMeasureFrameLayout : FrameLayout {

    var onMeasureListener: OnMeasureListener? = null

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    interface OnMeasureListener {

        fun onSizeMeasured(width: Int, height: Int)
    }

    /**
     * Sizes come from the specs rather than measuredWidth and measuredHeight, so an UNSPECIFIED
     * spec can report 0, and several measure passes mean several listener calls.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        onMeasureListener?.onSizeMeasured(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }
}
