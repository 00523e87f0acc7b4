/*
 * Fragment base that inflates a data-binding layout for each view, scopes it to the view lifecycle
 * rather than the fragment's, and creates one view model per fragment instance on first access;
 * the binding is released when the view is destroyed.
 */
package app.ui.base3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base2.BaseLoadingFragment
import app.ui.base2.BaseViewModel
import androidx.databinding.DataBindingUtil

abstract class VmBindingFragment<T : ViewDataBinding, VM : BaseViewModel?>
    : BaseLoadingFragment() {
    lateinit var binding: T
    /**
     * Lives on the fragment, so it survives view recreation while binding is replaced.
     */
    private val lazyViewModel: VM by lazy { createViewModel() }

    /**
     * Returns the layout resource ID for the binding.
     */
    abstract fun getLayoutId(): Int

    /**
     * Creates and returns the ViewModel instance.
     */
    abstract fun createViewModel(): VM

    /**
     * Returns the ViewModel instance.
     */
    fun getViewModel(): VM {
        return lazyViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Observers stop when the view is destroyed, even if the fragment itself stays alive.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Covers the case where onCreateView never ran and binding was never assigned.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null) // Detach the view lifecycle owner
        }
    }
}
