package core.base.fragment

import androidx.databinding.ViewDataBinding

/**
 * Base of the pages that load their content when they first show: [loadData] runs on the page's first resume
 * (again after its view was made anew).
 */
abstract class AdBaseFragment : app.base.core.android.ui.page.AdBaseFragment<ViewDataBinding>() {

    abstract fun loadData()

    override fun onDataLoaded() = loadData()

    override fun onDataCleared() {}
}
