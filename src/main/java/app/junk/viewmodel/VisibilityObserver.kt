/*
 * Shows or hides the fragment's included layout whenever the observed Boolean changes.
 */
package app.junk.viewmodel

import android.view.View
import androidx.lifecycle.Observer

class VisibilityObserver<T>(@JvmField val owner: JunkFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // When the helper's check on the value passes, both the root and the text are shown.
        // Otherwise the root is hidden only if the text is currently visible.
        if (o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0OOOoo(byteArrayOf(), 47, value)) {
            owner.binding.includeLayout.root.visibility = View.VISIBLE
            owner.binding.includeLayout.textView.visibility = View.VISIBLE
        } else if (owner.binding.includeLayout.textView.visibility == View.VISIBLE) {
            // Hides the whole included layout, not only its text
            owner.binding.includeLayout.root.visibility = View.INVISIBLE
        }
    }
}
