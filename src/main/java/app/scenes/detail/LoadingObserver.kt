/*
 * Shows the header's loading text while loading, and hides the whole header when loading stops
 * while that text is still showing.
 */
package app.scenes.detail

import android.view.View
import androidx.lifecycle.Observer
import util.text.SpanUtils

/**
 *  Description: 页面加载LoadingObserver
 */
class LoadingObserver(val fragment: ScenesDetailFragment) : Observer<Boolean?> {
    override fun onChanged(isLoading: Boolean?) {
        if (SpanUtils.isTrue(byteArrayOf(), 206, isLoading)) {
            ScenesDetailFragment.bindingOf(fragment).headerLayout.loadingText.visibility = View.VISIBLE
        } else if (ScenesDetailFragment.bindingOf(fragment).headerLayout.loadingText.visibility == View.VISIBLE) {
            // INVISIBLE rather than GONE, so the header keeps its layout space.
            ScenesDetailFragment.bindingOf(fragment).headerLayout.root.visibility = View.INVISIBLE
        }
    }
}
