package app.base.view.fragment.binding.core

import androidx.databinding.ViewDataBinding

/** Binding page base whose content is bound once its view is made ([bindContent]); [releaseResources] when the view goes. */
abstract class AdBaseFragment<T : ViewDataBinding> : app.core.common.base.view.fragment.AdBaseFragment<T>() {

    abstract fun releaseResources()

    abstract fun bindContent()

    override fun initViews() = bindContent()

    override fun loadData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}
