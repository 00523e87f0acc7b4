package app.ui.base3

import androidx.databinding.ViewDataBinding
import app.ui.base2.BaseActivity
import app.ui.base2.BaseViewModel
import oO00ooOO.ooO0O00O.o000o00o

abstract class VmBindingActivity<T : ViewDataBinding, VM : BaseViewModel?> : BaseActivity() {
    lateinit var binding: T
    private val lazyViewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM
    abstract fun getLayoutId(): Int

    public fun getViewModel(): VM {
        return lazyViewModel
    }

    override fun initViews() {
        binding = o000o00o.o000o00o(this, getLayoutId()) as T
        binding.setLifecycleOwner(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.o000o0Oo()
        binding.setLifecycleOwner(null)
    }
}
