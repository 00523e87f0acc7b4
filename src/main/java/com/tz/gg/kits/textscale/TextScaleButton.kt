/*
 * Button that sizes its text through a TextScaler. On attach the scaler observes the settings
 * scale, and on detach the view removes scaler.scaleObserver from the settings progress source, so
 * attach and detach work as a pair. setBaseTextSize stores a base size in sp and applies it
 * multiplied by the current scale.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.session.viewmodel.SettingsViewModel
import app.textscale.TextScaler

class TextScaleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatButton(context, attrs, defStyleAttr) {

    @Suppress("LeakingThis")
    private val scaler = TextScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            scaler.observeScale()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            SettingsViewModel.getViewModel().getProgress().removeObserver(scaler.scaleObserver)
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        scaler.baseTextSize = baseTextSize
        scaler.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        // Example: a base of 14 with a current scale of 1.5 sets the text to 21sp.
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaler.currentTextScale)
    }
}
