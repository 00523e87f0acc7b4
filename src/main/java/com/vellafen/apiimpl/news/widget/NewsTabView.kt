package com.vellafen.apiimpl.news.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.session.viewmodel.SettingsViewModel
import app.textscale.TextScaler as TabHelper

/**
 * Tab label whose text size follows a shared scale setting through TabHelper and turns bold when
 * selected. The scale observer is started on attach and removed from SettingsViewModel's progress
 * on detach; both steps are skipped in edit mode, so layout previews never reach the view model.
 */
class NewsTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    val tabHelper: TabHelper = TabHelper(this, context, attrs, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode)
            tabHelper.observeScale()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode)
            SettingsViewModel.getViewModel().getProgress().removeObserver(tabHelper.scaleObserver)
    }

    fun setBaseTextSize(size: Float) {
        tabHelper.baseTextSize = size
        // Stores the base size and applies it multiplied by the current scale. For example, 14f at
        // scale 1.2 gives 16.8 in tabHelper's unit.
        tabHelper.textView.setTextSize(tabHelper.textSizeUnit, size * tabHelper.currentTextScale)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            // Selecting applies the BOLD style to the current typeface, while deselecting creates
            // a NORMAL-style typeface from it.
            setTypeface(this.typeface, Typeface.BOLD)
        } else {
            setTypeface(Typeface.create(this.typeface, Typeface.NORMAL))
        }
    }
}
