/*
 * Reacts to a Boolean visibility signal: true sets animShow in the viewModel and shows the hint
 * text; false hides the content view, but only while the hint text is visible.
 */
package app.envelopetest

import android.view.View
import androidx.lifecycle.Observer
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

class EnvelopeVisibilityObserver(
    val fragment: EnvelopeTestFragment
) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        // A null or non-Boolean value throws here.
        val visible = it as Boolean

        if (visible) {
            fragment.viewModel.animShow = true
            fragment.binding.includeLayout.hintText.visibility = View.VISIBLE
        } else {
            if (fragment.binding.includeLayout.hintText.visibility == View.VISIBLE) {
                // INVISIBLE rather than GONE keeps the content view's layout space.
                fragment.binding.includeLayout.contentView.visibility = View.INVISIBLE
            }
        }
    }
}
