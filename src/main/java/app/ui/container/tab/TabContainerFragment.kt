package app.ui.container.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.R
import app.cleaner.LogHelper as LogUtils
import app.databinding.TabContainerBinding
import app.download.model.ApiResult
import app.fragment.host.FragmentPager
import core.base.fragment.AdBaseFragment
import kotlinx.coroutines.launch

/**
 * 支持TAB子页面的公共基类
 */
abstract class TabContainerFragment : AdBaseFragment() {

    // viewModel
    private val viewModel: TabContainerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    abstract fun getTabKey(): String;

    /**
     * 是否开启TAB
     */
    open fun isTabEnabled(): Boolean {
        return false;
    }

    /**
     * 显示内容
     */
    fun showContent() {
        (binding as TabContainerBinding).contentLayout.visibility = View.VISIBLE;
    }

    // 加载数据
    override fun loadData() {
        LogUtils.logError(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 100),
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 133) + getTabKey())
        showContent();
        val model = viewModel
        val activity: FragmentActivity = requireActivity()
        val tabKey = getTabKey()
        val callback = FragmentResultHandler<Fragment>(this)
        if (tabKey == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 161)) {
            // 该TAB的子页面直接在本地创建
            val fragment: Fragment? = FragmentPager.getInstance()
                .createFragment(0, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 29))
            val result = if (fragment != null) {
                ApiResult(0, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 42), fragment)
            } else {
                ApiResult<Fragment>(1, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 137))
            }
            callback.accept(result)
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                val result = model.loadDataSync(activity, tabKey)
                callback.accept(result)
            }
        }
    }

    // 创建控件
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding: TabContainerBinding = DataBindingUtil.inflate(inflater, R.layout.open_fragment_tab_container,
            container, false);
        if (isTabEnabled()) {
            binding.placeholder.visibility = View.VISIBLE;
        } else {
            binding.placeholder.visibility = View.GONE;
        }
        return binding;
    }
}
