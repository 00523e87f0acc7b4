/*
 * Hosts a news list container: it reads the source type and category name from its arguments,
 * shows the container, and observes the fragment registry's history through a
 * ContentSwitchObserver tied to the view lifecycle. The tracked child fragment is removed from the
 * child fragment manager and cleared whenever the view is destroyed, so a recreated view starts
 * with no child. The ViewModel is scoped to the activity, so fragments in the same activity share
 * one NewsViewModel.
 */
package app.news.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.fragment.host.FragmentRegistry
import app.news.R
import app.news.databinding.NewsFragmentContainerBinding
import app.ui.base3.VmBindingFragment
import app.fragment.util.FragmentShower

/**
 * 新闻列表页容器Fragment
 */
class NewsFragment : VmBindingFragment<NewsFragmentContainerBinding, NewsViewModel>() {

    @JvmField var sourceType: Int = 0
    /**
     * Nothing in this class assigns a non-null value; it is only cleared by removeChildFragment.
     */
    @JvmField var childFragment: Fragment? = null

    override fun createViewModel(): NewsViewModel =
        ViewModelProvider(requireActivity()).get(NewsViewModel::class.java)

    /** 当前分类名称 */
    var categoryName: String = ""
        private set

    companion object {
        // Evaluated once when the class is loaded.
        init {
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 152)
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 142)
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 203)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The child is removed on every view destruction, not only when the fragment itself is
        // destroyed.
        removeChildFragment()
    }

    fun removeChildFragment() {
        val child = this.childFragment
        if(child != null){
            FragmentShower.removeFragment(
                getChildFragmentManager(),
                child
            )
        }
        // Reset even when it was already null, so calling this twice does nothing further.
        childFragment = null
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_container

    override fun bindObservers() {
        // Binding to viewLifecycleOwner ends the observation with the view, so a recreated view
        // does not add a second observer.
        FragmentRegistry.getInstance().history.observe(
            viewLifecycleOwner,
            ContentSwitchObserver(this)
        )
    }

    override fun refreshUi() {
        binding.container.visibility = View.VISIBLE
    }

    override fun loadData() {
        // Without arguments, or without these keys, the source type falls back to 0 and the
        // category name to an empty string.
        sourceType = arguments?.getInt(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 79), 0) ?: 0
        categoryName = arguments?.getString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 31), "") ?: ""
    }

}
