package AppComponentHolder

import androidx.databinding.ViewDataBinding

/** Base of the pages that set up their views and listeners when they first show ([initView], then [initListener]). */
abstract class AdBaseFragment : app.base.core.android.ui.page.AdBaseFragment<ViewDataBinding>() {

    abstract fun initView()

    abstract fun initListener()

    override fun onDataLoaded() {
        initView()
        initListener()
    }

    override fun onDataCleared() {}
}
