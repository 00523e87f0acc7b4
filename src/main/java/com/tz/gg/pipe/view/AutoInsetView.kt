/*
 * View whose measured height equals the recorded top system window inset, and whose width is
 * whatever the parent spec gives. onApplyWindowInsets copies the insets into systemInsets and
 * requests a new layout when the stored top differs from the current measured height. onMeasure
 * then sets the height to systemInsets.top. Until insets with a top arrive, the height is 0.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.support.log.file.core.output.FileLogger
import app.support.kit.common.util.extensions.isLoggable
import app.support.text.codec.bytes.StringDecoder
import shared.text.TextDecoder

/**
 * Use this view on layout root to auto fitting system status bar.
 */
class AutoInsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Holds the recorded insets. Only top drives the size; the other sides appear only in the log
     * line.
     */
    private val systemInsets = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Once a positive top is stored, later insets pass straight through and the height stays
        // fixed. A stored top of 0 lets the next call overwrite everything. Example: insets with
        // top 0 and then top 72 end with a height of 72.
        if (systemInsets.top > 0) {
            return insets
        }
        // Only the first insets with a non-zero top are recorded
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom
        if (isLoggable(1)) {
            FileLogger.log(
                StringDecoder.decode(byteArrayOf(), 179) + systemInsets +
                        TextDecoder.decode(byteArrayOf(), 29) + this.hashCode() +
                        TextDecoder.decode(byteArrayOf(), 240) + insets.isConsumed
            )
        }
        // Example: a stored top of 72 against a measured height of 0 triggers requestLayout, after
        // which onMeasure sets the height to 72.
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }
        // The insets are returned as received, so this view does not consume them.
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Every mode yields the spec size, so the width always fills what the parent offers.
        val measureWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.UNSPECIFIED, MeasureSpec.AT_MOST -> {
                MeasureSpec.getSize(widthMeasureSpec)
            }
            MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(widthMeasureSpec)
            }
            else -> {
                // Shouldn't reach here
                0
            }
        }
        val measuredHeight = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.UNSPECIFIED -> {
                MeasureSpec.getSize(widthMeasureSpec)
            }
            MeasureSpec.AT_MOST -> {
                MeasureSpec.getSize(widthMeasureSpec)
            }
            MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(widthMeasureSpec)
            }
            else -> {
                // Shouldn't reach here
                0
            }
        }
        setMeasuredDimension(measureWidth, systemInsets.top)
    }

    companion object {
        init {
            // Decoded at class load; the result is unused
            StringDecoder.decode(byteArrayOf(), 26)
        }
    }
}
