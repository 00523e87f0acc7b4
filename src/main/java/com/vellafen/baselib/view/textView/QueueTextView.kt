/*
 * Builds a row of three text views, first, second and end, styled from the QueueTextView styleable
 * attributes. The constructor reads each view's text, color, size and style, creates the view, and
 * adds all three in that order, so they sit side by side in the LinearLayout's default horizontal
 * orientation. The three fields let callers reach each part after construction.
 */
package com.vellafen.baselib.view.textView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import common.baselib.res.AdManagerHolder
import common.baselib.res.ColorRes
import ui.text.DeferredAwait

/**
 * Package:        com.vellafen.baselib.view.textView
 */
@SuppressLint("Recycle")
class QueueTextView : LinearLayout {
    @JvmField
    var firstTextView: TextView? = null

    @JvmField
    var secondTextView: TextView? = null

    @JvmField
    var endTextView: TextView? = null

    constructor(context: Context) : super(context, null, 0) {
        // No AttributeSet is passed, so no layout XML values are read; a lookup with no value
        // returns the default given below, which is black, 16f or Typeface.NORMAL.
        val typedArray = context.obtainStyledAttributes(null, AdManagerHolder.QueueTextView)
        val firstTextColor = typedArray.getColor(
            AdManagerHolder.QueueTextView_first_textColor, resources.getColor(ColorRes.black)
        )
        val firstText = typedArray.getString(AdManagerHolder.QueueTextView_first_text)
        // The float from getDimension goes to setTextSize(Float) unchanged.
        val firstTextSize = typedArray.getDimension(AdManagerHolder.QueueTextView_first_textSize, 16f)
        // The style is an int flag applied on top of Typeface.DEFAULT below.
        val firstTextStyle = typedArray.getInt(AdManagerHolder.QueueTextView_first_textStyle, Typeface.NORMAL)
        val secondTextColor = typedArray.getColor(
            AdManagerHolder.QueueTextView_second_textColor, resources.getColor(ColorRes.black)
        )
        val secondText = typedArray.getString(AdManagerHolder.QueueTextView_second_text)
        val secondTextSize = typedArray.getDimension(AdManagerHolder.QueueTextView_second_textSize, 16f)
        val secondTextStyle = typedArray.getInt(AdManagerHolder.QueueTextView_second_textStyle, Typeface.NORMAL)
        val endTextColor = typedArray.getColor(
            AdManagerHolder.QueueTextView_end_textColor, resources.getColor(ColorRes.black)
        )
        val endText = typedArray.getString(AdManagerHolder.QueueTextView_end_text)
        val endTextSize = typedArray.getDimension(AdManagerHolder.QueueTextView_end_textSize, 16f)
        val endTextStyle = typedArray.getInt(AdManagerHolder.QueueTextView_end_textStyle, Typeface.NORMAL)
        // The text is null when the attribute is unset; the color is applied through
        // DeferredAwait.setTextColor, and the same steps repeat for the second and end views.
        firstTextView = TextView(context).also {
            it.text = firstText
            DeferredAwait.setTextColor(it, firstTextColor)
            it.setTextSize(firstTextSize)
            it.setTypeface(Typeface.DEFAULT, firstTextStyle)
        }
        secondTextView = TextView(context).also {
            it.text = secondText
            DeferredAwait.setTextColor(it, secondTextColor)
            it.setTextSize(secondTextSize)
            it.setTypeface(Typeface.DEFAULT, secondTextStyle)
        }
        endTextView = TextView(context).also {
            it.text = endText
            DeferredAwait.setTextColor(it, endTextColor)
            it.setTextSize(endTextSize)
            it.setTypeface(Typeface.DEFAULT, endTextStyle)
        }
        // The add order fixes the display order.
        addView(firstTextView)
        addView(secondTextView)
        addView(endTextView)
    }

}
