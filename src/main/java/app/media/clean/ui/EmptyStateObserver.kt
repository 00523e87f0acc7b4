package app.media.clean.ui

import androidx.lifecycle.Observer
import app.util.view.ext.SpanUtils

class EmptyStateObserver(private val fragment: DocumentCleanFragment) : Observer<List<*>> {
    override fun onChanged(o: List<*>) {
        if (o.isEmpty()) {
            SpanUtils.setViewClickable(byteArrayOf(), 64, DocumentCleanFragment.getBinding(fragment).primaryActionText, false)
            DocumentCleanFragment.getBinding(fragment).primaryActionText.alpha = 0.5f
            SpanUtils.setViewClickable(byteArrayOf(), 161, DocumentCleanFragment.getBinding(fragment).secondaryActionText, false)
            DocumentCleanFragment.getBinding(fragment).secondaryActionText.alpha = 0.5f
        } else {
            SpanUtils.setViewClickable(byteArrayOf(), 185, DocumentCleanFragment.getBinding(fragment).primaryActionText, true)
            DocumentCleanFragment.getBinding(fragment).primaryActionText.alpha = 1f
            DocumentCleanFragment.getBinding(fragment).secondaryActionText.isClickable = true
            DocumentCleanFragment.getBinding(fragment).secondaryActionText.alpha = 1f
        }
    }
}
