/*
 * Defers a subclass's data load until its view exists, the page is resumed and the fragment is not
 * hidden, then runs it once per created view. onCreateView, onResume and onHiddenChanged each set
 * their condition and call tryLoadData, which checks all the flags together.
 */
package app.mirorio.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.framework.sdk.core.ui.base.AdBaseFragment

abstract class LazyBindingFragment<T : ViewDataBinding> : AdBaseFragment<T>() {

    var isViewCreated = false
    /**
     * Set back to true in every onCreateView so a recreated view loads again, and cleared just
     * before loadData so it fires once.
     */
    var needsLoad = true
    var isPageResumed = false

    @get:LayoutRes
    abstract val layoutId: Int
    abstract fun loadData()

    fun tryLoadData() {
        // Whichever callback makes the last of these four conditions true is the one that triggers
        // the load.
        if (needsLoad && isViewCreated && isPageResumed && !isHidden) {
            needsLoad = false
            loadData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        needsLoad = true
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            false
        )
        isViewCreated = true
        tryLoadData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        onReleaseResources()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            tryLoadData()
        }
    }

    override fun onResume() {
        super.onResume()
        isPageResumed = true
        tryLoadData()
    }

    override fun onPause() {
        super.onPause()
        // Pausing only blocks loads until the next onResume and does not re-arm needsLoad.
        isPageResumed = false
    }

    /**
     * Returns the binding already inflated in onCreateView rather than inflating a second one.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return binding
    }

    open fun onReleaseResources() {}

    override fun onPageReset() {}
}
