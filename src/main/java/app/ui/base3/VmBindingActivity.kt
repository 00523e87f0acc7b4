/*
 * Activity base that sets a data-binding layout as content in initViews, ties it to this
 * activity's lifecycle, and creates its view model lazily.
 */
package app.ui.base3

import androidx.databinding.ViewDataBinding
import app.ui.base2.BaseActivity
import app.ui.base2.BaseViewModel
import androidx.databinding.DataBindingUtil

abstract class VmBindingActivity<T : ViewDataBinding, VM : BaseViewModel?> : BaseActivity() {
    lateinit var binding: T
    /**
     * Built on the first getViewModel call, not at construction.
     */
    private val lazyViewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM
    abstract fun getLayoutId(): Int

    public fun getViewModel(): VM {
        return lazyViewModel
    }

    override fun initViews() {
        binding = DataBindingUtil.setContentView<T>(this, getLayoutId()) as T
        binding.setLifecycleOwner(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requires initViews to have assigned binding earlier, because lateinit access otherwise
        // throws.
        binding.unbind()
        binding.setLifecycleOwner(null)
    }
}
