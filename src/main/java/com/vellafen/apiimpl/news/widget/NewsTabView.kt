package com.vellafen.apiimpl.news.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import StringTables.ui.text.tab.TabHelper

class NewsTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    val tabHelper: TabHelper = TabHelper(this, context, attrs, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode)
            tabHelper.attach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode)
            tabHelper.detach()
    }

    fun setBaseTextSize(size: Float) {
        tabHelper.setTextSize(size)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setTypeface(this.typeface, Typeface.BOLD)
        } else {
            setTypeface(this.typeface, Typeface.NORMAL)
        }
    }
}
