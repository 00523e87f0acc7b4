/*
 * Text view that shrinks its font when the text would overflow the width inside its padding. Both
 * a width change and a text change send the current text and width to autoScaleText. That method
 * measures the text once with the current paint. If the text fits, it re-applies the current pixel
 * size. Otherwise it runs a halving search between 0 and minTextSize and applies the upper bound
 * it ends with.
 */
package com.mc.cpyr.guide.view

import android.content.Context
import android.util.Log
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import strings.table.StringDecoder
import text.codec.runtime.strings.bytes.ByteStringDecoder

/**
 * 文本自适应的自定义 TextView
 * 当文本过长时，可以自动缩小文本大小使其显示完整
 */
class AutoScaleTextView(context: Context) : AppCompatTextView(context, null) {

    /**
     * Upper end of the search range; setMinTextSize or direct assignment must set it before the
     * text overflows.
     */
    @JvmField
    var minTextSize: Float = 0f

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Height-only changes skip rescaling.
        if (w != oldw) {
            autoScaleText(text.toString(), w)
        }
    }

    public override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Before layout the width is 0, so autoScaleText returns without changing the size.
        val viewWidth: Int = width
        autoScaleText(text.toString(), viewWidth)
    }

    fun autoScaleText(textContent: String?, viewWidth: Int) {
        // Null or empty text and unlaid-out views leave the size as it is.
        if (viewWidth <= 0 || textContent.isNullOrEmpty()) {
            return
        }

        // For example, a width of 300 with 16 px padding on each side leaves 268 px for text.
        val availableWidth: Int = viewWidth - paddingLeft - paddingRight
        Log.d(
            ByteStringDecoder.decode(byteArrayOf(), 119), ByteStringDecoder.decode(byteArrayOf(), 190) + availableWidth
        )

        // This is the width at the current text size, and it is measured only here.
        val textWidth = paint.measureText(textContent)

        if (textWidth <= availableWidth) {
            // textSize is already in pixels, so COMPLEX_UNIT_PX keeps it unchanged instead of
            // rescaling it as sp.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            return
        }

        // 二分法寻找最适字体大小
        var lowerBoundSize = 0f
        var upperBoundSize = minTextSize

        Log.d(
            ByteStringDecoder.decode(byteArrayOf(), 219),
            StringDecoder.decode(byteArrayOf(), 241) + lowerBoundSize + StringDecoder.decode(byteArrayOf(), 2) + upperBoundSize
        )

        while (lowerBoundSize - upperBoundSize > 0.5f) {
            val targetFontSize = (lowerBoundSize + upperBoundSize) / 2

            if (textWidth >= availableWidth) {
                // 字体过大
                lowerBoundSize = targetFontSize
            } else {
                upperBoundSize = targetFontSize
            }
        }

        Log.d(ByteStringDecoder.decode(byteArrayOf(), 223), StringDecoder.decode(byteArrayOf(), 193) + upperBoundSize)
        // Whatever value the search leaves in upperBoundSize becomes the new size in raw pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, upperBoundSize)
    }

    fun setMinTextSize(size: Float) {
        this.minTextSize = size
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 14)
        }
    }

}
