package AppComponentHolder

import androidx.databinding.ViewDataBinding

/** Base of the pages that set up their views and listeners when they first show ([initView], then [initListener]). */
abstract class AdBaseFragment : app.base.core.android.ui.page.AdBaseFragment<ViewDataBinding>() {

    open fun initView() {}

    open fun initListener() {}

    /** Clears the page's state when its view goes. */
    open fun clearState() {}

    /** The page's binding. */
    fun adAndroidVLayoutId(): ViewDataBinding = binding

    override fun onDataLoaded() {
        initView()
        initListener()
    }

    override fun onDataCleared() = clearState()
}
