/*
 * Text view with the same TextScaler wiring as the scaled button. Here the scaler is public, so
 * callers can reach it directly. Attach and detach also each write a warning log entry.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.session.viewmodel.SettingsViewModel
import app.textscale.TextScaler
import app.framework.base.core.infra.logging.AppLog
import app.support.text.codec.bytes.StringDecoder
import shared.text.TextDecoder

class TextScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * TextScaler receives this while the view is still being constructed, before this class's own
     * initialization finishes. The suppression silences that warning.
     */
    @Suppress("LeakingThis")
    val scaler = TextScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AppLog.logWarning(
            StringDecoder.decode(byteArrayOf(), 95),
            StringDecoder.decode(byteArrayOf(), 49)
        )
        // This is skipped in the layout editor preview, so the preview never subscribes to the
        // settings scale.
        if (!isInEditMode) {
            scaler.observeScale()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AppLog.logWarning(
            StringDecoder.decode(byteArrayOf(), 216),
            TextDecoder.decode(byteArrayOf(), 152)
        )
        if (!isInEditMode) {
            // This uses the same isInEditMode check as on attach, so unregistering scaleObserver
            // only happens where observeScale ran.
            SettingsViewModel.getViewModel().getProgress().removeObserver(scaler.scaleObserver)
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        scaler.baseTextSize = baseTextSize
        scaler.textSizeUnit = TypedValue.COMPLEX_UNIT_SP
        scaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * scaler.currentTextScale)
    }

    companion object {
        init {
            // Decoded at class load; the result is unused
            TextDecoder.decode(byteArrayOf(), 88)
        }
    }
}
