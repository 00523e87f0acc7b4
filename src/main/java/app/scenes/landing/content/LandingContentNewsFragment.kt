/*
 * Hosts a news-feed child fragment inside this fragment's layout and records an analytics event
 * once it is shown. In observeData the pager creates the fragment for index 0; if that returns
 * null, nothing is shown and no event is logged. The view model is taken from the activity scope,
 * so it is shared with the activity's other fragments and must be a JunkViewModel for the cast in
 * observeData to succeed.
 */
package app.scenes.landing.content

import androidx.lifecycle.ViewModelProvider
import app.debug.AppLogger
import app.fragment.host.FragmentPager
import app.fragment.util.FragmentShower
import app.scenes.R
import app.scenes.observer.JunkViewModel
import app.scenes.observer.ViewModelFactory
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import java.util.HashMap

/**
 * 资讯首页 - fragment - 资讯流
 */
class LandingContentNewsFragment : BaseBindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>() {
    override fun getLayoutId2(): Int = R.layout.scenes_fragment_landing_content_news


    override fun observeData() {
        //创建资讯流fragment并显示到容器中
        FragmentPager.getInstance().createFragment(
            0,
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 116)
        )?.apply {
            // childFragmentManager ties the feed's lifecycle to this fragment, placing it in the
            // landing_content_news container with an encoded string argument.
            FragmentShower.showFragment(
                this@LandingContentNewsFragment.childFragmentManager,
                this,
                R.id.landing_content_news,
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 223)
            )

            //埋点
            (viewModel as JunkViewModel).sceneCacheInfo().apply {
                val map = HashMap<String, String>()
                map[o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 195)] =
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 248)
                // Besides the fixed encoded keys and values, the event carries the path from the
                // shared scene cache info.
                map[oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 130)] = this.path
                map[o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 106)] =
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 206)
                // Logged only after showFragment has been called, inside the non-null branch of
                // the created fragment.
                AppLogger.logEvent(
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 2),
                    map
                )
            }
        }
    }

    /**
     * Scoping to the activity returns the same JunkViewModel instance to every fragment of that
     * activity requesting this class.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(JunkViewModel::class.java)

    override fun initData() {
    }

    override fun setupViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
