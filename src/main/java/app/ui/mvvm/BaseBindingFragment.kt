/*
 * Data-binding fragment base: inflateView inflates getLayoutId2 into binding, and contentLayoutId
 * returns 0. onCreateView reads the lateinit binding right after super, so the superclass must
 * have called inflateView by then. It then attaches the view lifecycle owner and observes the view
 * model. A true finishEvent finishes the host activity, and any loadingEvent dismisses the loading
 * dialog. onViewPrepared runs setupViews, observeData and then initData.
 */
package app.ui.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseLoadingFragment
import androidx.databinding.DataBindingUtil as BindingInflater
import java.util.Objects

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseLoadingFragment() {

    lateinit var binding: T

    /**
     * The view model is created on first access of viewModel.
     */
    private val viewModelLazy = lazy { createViewModel() }

    val viewModel: VM
        get() = viewModelLazy.value

    abstract fun getLayoutId2(): Int

    abstract fun createViewModel(): VM

    override fun contentLayoutId(): Int {
        return 0
    }

    override fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): View {
        // attachToParent is false; the returned root is attached by the caller.
        binding = BindingInflater.inflate(inflater, getLayoutId2(), parent, false)
        return binding.root
    }

    open fun observeViewModel() {
        viewModel.finishEvent.observe(viewLifecycleOwner) { finish ->
            if (finish == true) {
                activity?.finish()
            }
        }
        // Throws on a null marker before the dialog is dismissed.
        viewModel.loadingEvent.observe(viewLifecycleOwner) { marker ->
            Objects.requireNonNull(marker)
            dismissLoading()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, parent, savedInstanceState)
        binding.setLifecycleOwner(viewLifecycleOwner)
        observeViewModel()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guard for when the view was never inflated, since touching an unset lateinit throws.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
        onViewCleared()
    }

    /** Loads the page's data once its views are set up and observed. */
    open fun initData() {
    }

    override fun onViewPrepared() {
        super.onViewPrepared()
        initData()
    }

    override fun onViewCleared() {

    }
}
