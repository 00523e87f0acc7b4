package app.common.framework.core.component.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Base of the photo list page, the page base under the names it uses: [onCreateView] makes the page's binding,
 * [onViewCreated] fills it once the view is made, [initData] runs when the page first shows.
 */
abstract class AdBaseFragment : app.base.core.android.ui.page.AdBaseFragment<ViewDataBinding>() {

    abstract fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    open fun onViewCreated() {}

    open fun initData() {}

    @Suppress("UNCHECKED_CAST")
    @JvmName("bindingAs")
    fun <T : ViewDataBinding> getBinding(): T = binding as T

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
    }

    final override fun onDataLoaded() = initData()

    override fun onDataCleared() {}
}
