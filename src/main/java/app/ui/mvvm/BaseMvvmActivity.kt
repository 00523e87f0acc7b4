/*
 * Activity base that replaces plain setContentView with data binding. initContentView binds
 * layoutId, gives the binding the activity as lifecycle owner, and finishes the activity when
 * finishEvent emits true. The binding is unbound in onDestroy.
 */
package app.ui.mvvm

import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import androidx.databinding.DataBindingUtil as BindingInflater

abstract class BaseMvvmActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var binding: T

    private val viewModelLazy = lazy { createViewModel() }

    val viewModel: VM
        get() = viewModelLazy.value

    abstract fun createViewModel(): VM

    override fun initContentView() {
        binding = BindingInflater.setContentView(this, layoutId)
        binding.setLifecycleOwner(this)
        viewModel.finishEvent.observe(this, FinishObserver<Boolean>(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
