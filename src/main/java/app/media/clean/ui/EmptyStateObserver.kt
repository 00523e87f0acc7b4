/*
 * Enables or disables the clean and reset buttons whenever the observed list changes, dimming both
 * to half opacity while the list is empty.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer
import app.util.view.ext.SpanUtils

class EmptyStateObserver(private val fragment: DocumentCleanFragment) : Observer<List<*>> {
    override fun onChanged(o: List<*>) {
        // Only emptiness is checked; the element type is never read, so a list of any type works.
        if (o.isEmpty()) {
            SpanUtils.setViewClickable(byteArrayOf(), 64, DocumentCleanFragment.bindingOf(fragment).btnClean, false)
            DocumentCleanFragment.bindingOf(fragment).btnClean.alpha = 0.5f
            SpanUtils.setViewClickable(byteArrayOf(), 161, DocumentCleanFragment.bindingOf(fragment).btnReset, false)
            DocumentCleanFragment.bindingOf(fragment).btnReset.alpha = 0.5f
        } else {
            SpanUtils.setViewClickable(byteArrayOf(), 185, DocumentCleanFragment.bindingOf(fragment).btnClean, true)
            DocumentCleanFragment.bindingOf(fragment).btnClean.alpha = 1f
            // Reset is re-enabled by setting isClickable directly, while the other three toggles
            // go through the helper.
            DocumentCleanFragment.bindingOf(fragment).btnReset.isClickable = true
            DocumentCleanFragment.bindingOf(fragment).btnReset.alpha = 1f
        }
    }
}
