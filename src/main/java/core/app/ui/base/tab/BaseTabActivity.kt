package core.app.ui.base.tab

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.frame.core.component.base.activity.AppComponentHolder

/**
 * Activity hosting tab pages: binds [getLayoutId], creates its view model, then sets up views and data;
 * refreshes the tabs each time it comes to the front.
 */
abstract class BaseTabActivity<VM : ViewModel, B : ViewDataBinding> : AppComponentHolder() {

    lateinit var binding: B

    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    abstract fun initView()

    abstract fun initData(bundle: Bundle?)

    abstract fun refresh()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        viewModel = createViewModel()
        initView()
        initData(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }
}
