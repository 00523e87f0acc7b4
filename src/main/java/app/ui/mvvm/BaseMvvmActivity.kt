package app.ui.mvvm

import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import core.kit.util.coroutine.extension.helper.CoroutineUtils
import support.binding.BindingInflater

abstract class BaseMvvmActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var binding: T

    private val viewModelLazy = CoroutineUtils.createLazy { createViewModel() }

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
