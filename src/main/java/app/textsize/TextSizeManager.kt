/*
 * Rescales the leaf TextViews under a root view when the shared settings progress changes.
 * register records each TextView's pixel size, then hooks a listener that observes the progress
 * while the root is attached. The observer multiplies each recorded size by the new scale and
 * reports every change, and the end of the pass, through Listener.
 */
package app.textsize

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.session.viewmodel.SettingsViewModel
import java.lang.ref.WeakReference

class TextSizeManager {
    interface Listener {
        fun onTextSizeChanged(textView: TextView, textSize: Float)
        fun onScaleApplied()
    }

    var listener: Listener? = null

    /**
     * Base pixel sizes keyed by view, in first-collected order; the views are held strongly.
     */
    private val viewSizes = LinkedHashMap<View, Float>()
    private var scale: Float = 1f
    private var hiddenDepth = 0

    private var attachListener: AttachStateListener? = null

    private val scaleObserver = Observer<Float> { newScale ->
        if (newScale != scale) {
            // A value equal to the stored scale skips the pass, so register's immediate call only
            // resizes when the scale differs.
            scale = newScale
            for ((view, textSize) in viewSizes) {
                val tv = view
                if (tv is TextView) {
                    // For example, a base of 30px at scale 1.2 becomes 36px.
                    val newSize = textSize * scale
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
                    listener?.onTextSizeChanged(tv, newSize)
                }
            }
            listener?.onScaleApplied()
        }
    }

    fun register(view: View) {
        if (hiddenDepth <= 0) {
            collectTextViews(view, false)
        }
        val initial = SettingsViewModel.getViewModel().getProgress().value ?: 1f
        scaleObserver.onChanged(initial)
        // Only the latest root's listener is kept; registering the same view again adds no second
        // listener.
        if (attachListener?.viewRef?.get() != view) {
            val listener = AttachStateListener(view)
            attachListener = listener
            view.addOnAttachStateChangeListener(listener)
            // A view that is already attached gets no attach callback, so observing starts here
            // directly.
            if (view.isAttachedToWindow) listener.onViewAttachedToWindow(view)
        }
    }

    private fun collectTextViews(view: View, isChild: Boolean) {
        // hiddenDepth counts only the top-level call and returns to zero when it ends.
        if (!isChild) hiddenDepth++
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                collectTextViews(view.getChildAt(i), true)
            }
        } else if (view is TextView) {
            // the view id is read but not kept
            view.id
            // Collecting a view again stores its current, possibly already scaled, size as its
            // base.
            viewSizes[view] = view.textSize
        }
        if (!isChild) hiddenDepth--
    }

    inner class AttachStateListener(view: View) : View.OnAttachStateChangeListener {
        val viewRef = WeakReference(view)
        override fun onViewAttachedToWindow(view: View) {
            val context = view.context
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
                SettingsViewModel.getViewModel().getProgress().observeForever(scaleObserver)
            }
        }

        override fun onViewDetachedFromWindow(view: View) {
            // removeObserver drops the observer whether it was added with an owner or forever.
            SettingsViewModel.getViewModel().getProgress().removeObserver(scaleObserver)
        }
    }
}
