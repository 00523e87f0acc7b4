package app.cooldown.model

import android.view.View
import app.runtime.support.ops.RuntimeHelper
import androidx.lifecycle.Observer

/**
 * Maps Boolean loading updates onto the fragment's content layout visibility.
 */
class VisibilityObserver<T>(private val fragment: CoolDownFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A non-Boolean value throws ClassCastException before any view changes.
        val show = value as Boolean?
        if (RuntimeHelper.matchesEncoded(byteArrayOf(), 238, show)) {
            CoolDownFragment.bindingOf(fragment).contentLayout.root.visibility = View.VISIBLE
            val cleaning = CoolDownFragment.bindingOf(fragment).contentLayout.cleaning
            cleaning.visibility = View.VISIBLE
        } else {
            val cleaning = CoolDownFragment.bindingOf(fragment).contentLayout.cleaning
            // The content root is only made invisible, keeping its space, when the cleaning view
            // is visible; otherwise nothing changes.
            if (cleaning.visibility == View.VISIBLE) {
                val contentLayout = CoolDownFragment.bindingOf(fragment).contentLayout
                contentLayout.root.visibility = View.INVISIBLE
            }
        }
    }
}
