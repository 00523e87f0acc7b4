/*
 * Scales a TextView's text by the shared settings progress value, multiplying a base size captured
 * at construction.
 */
package app.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.session.viewmodel.SettingsViewModel
import app.common.core.ui.R

class TextScaler(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {

    var currentTextScale = 1f

    var baseTextSize = 1f

    var textSizeUnit: Int = TypedValue.COMPLEX_UNIT_PX

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextScale, defStyleAttr, 0)
        baseTextSize = a.getDimension(R.styleable.TextScale_android_textSize, 0f)
        a.recycle()
        // A missing or sub-pixel android:textSize falls back to the view's current size, which is
        // in pixels like getDimension.
        if (baseTextSize < 1f) {
            baseTextSize = textView.textSize
        }
    }

    fun observeScale() {
        val context = textView.context
        // The owner is the context, or its direct base context, when either is a FragmentActivity;
        // deeper wrappers are not unwrapped.
        val owner: LifecycleOwner? = if (context is FragmentActivity) {
            context
        } else if (context is ContextWrapper) {
            val baseContext = context.baseContext
            if (baseContext is FragmentActivity) baseContext else null
        } else {
            null
        }
        if (owner != null) {
            SettingsViewModel.getViewModel().getProgress().observe(owner, scaleObserver)
        } else {
            // Without an owner, the observer is bound to no lifecycle and keeps receiving values.
            SettingsViewModel.getViewModel().getProgress().observeForever(scaleObserver)
        }
    }

    val scaleObserver = Observer<Float> {
        currentTextScale = it
        // Both sizes are in pixels; for example, a base of 42px at scale 1.5 gives 63px.
        textView.setTextSize(textSizeUnit, baseTextSize * currentTextScale)
    }

}
