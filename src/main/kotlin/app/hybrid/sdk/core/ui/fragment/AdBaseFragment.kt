package app.hybrid.sdk.core.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.hybrid.sdk.core.ui.state.loading.LoadStateView

/**
 * Base of the feed's tab pages, the page base under the names these pages use: [inflateBinding] makes the
 * page's binding, [currentBinding] is it while the view lives; [setStatus] shows loading, a failure or the
 * content ([setupTabBackground]); [release] runs when the view goes.
 */
abstract class AdBaseFragment : app.base.core.android.ui.page.AdBaseFragment<ViewDataBinding>(), LoadStateView {

    var currentBinding: ViewDataBinding? = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun release()

    open fun setupTabBackground() {}

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        inflateBinding(inflater, container).also { currentBinding = it }

    fun requireBinding(): ViewDataBinding = currentBinding ?: throw IllegalStateException("no view")

    fun setStatus(loading: Boolean, error: Throwable?) {
        when {
            loading -> showLoading()
            error != null -> onLoadFailed(false, error)
            else -> setupTabBackground()
        }
    }

    override fun onDataLoaded() {}

    override fun onDataCleared() {
        currentBinding = null
        release()
    }
}
