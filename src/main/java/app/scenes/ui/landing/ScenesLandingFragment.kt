/*
 * Shows a scene landing screen whose toolbar title and two content containers are filled from the
 * activity-scoped LandingViewModel's scene controller, using a landing style picked once per
 * fragment instance. The toolbar navigation button and the system back press share one exit path:
 * report the exit through reportExit, navigate to a route decoded by StringCodec, then finish the
 * host activity. reportExit reads the view model's scene controller and query source, so it must
 * run only after the view model exists.
 */
package app.scenes.ui.landing

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider

import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager

import app.debug.AppLogger
import app.common.base.util.prefs.IAppPreferences
import com.alibaba.android.arouter.launcher.ARouter as ARouterNavigator
import app.ui.mvvm.BaseBindingFragment
import app.scenes.core.R
import app.scenes.core.databinding.ScenesFragmentLandingNewsBinding
import app.scenes.core.page.landing.LandingViewModel
import app.scenes.core.page.landing.LandingViewModelFactory
import app.support.strings.codec.impl.StringCodec
import app.ui.common.theme.res.util.HeaderBackground

import runtime.strings.StringTable

class ScenesLandingFragment : BaseBindingFragment<ScenesFragmentLandingNewsBinding, LandingViewModel>() {

    // Picks one of the enabled landing styles at random, the default one when none is enabled
    @JvmField
    val landingStyle: ScenesLandingStyle = arrayListOf<ScenesLandingStyle>().apply {
        // Config and preferences are read once, when the fragment is constructed, so later changes
        // don't affect this instance; with speed and news enabled, for example, each of those two
        // styles is equally likely.
        if (ScenesManager.getConfig().isSpeedEnabled()) {
            add(ScenesLandingStyle.SPEED)
        }
        if (ScenesManager.getConfig().isCleanEnabled()) {
            add(ScenesLandingStyle.CLEAN)
        }
        if (!IAppPreferences.isNewsDisabled()) add(ScenesLandingStyle.NEWS)
    }.randomOrNull() ?: ScenesLandingStyle.DEFAULT

    override fun setupViews() {
        // Passing true enables the callback at once, so back presses run the exit path below
        // instead of the default back handling.
        activity?.onBackPressedDispatcher?.addCallback(BackCallback())
        val toolbarView = binding.titleBar.toolbar
        toolbarView.setBackgroundResource(
            HeaderBackground.resolve(requireContext())
        )
        binding.titleBar.mainToolbar.let {
            it.title = viewModel.sceneCacheInfo().title
            it.setNavigationOnClickListener {
                reportExit(this@ScenesLandingFragment)
                ARouterNavigator.getInstance().build(StringCodec.decode(byteArrayOf(), 144)).navigation()
                requireActivity().finish()
            }
        }
        // The same landingStyle goes to both containers, so the styled area and the native area
        // match.
        viewModel.scene.showStyledFragment(requireActivity(), binding.landingPaddingGroup, landingStyle)
        viewModel.scene.showFragment(requireActivity(), binding.nativeParent, landingStyle)
    }

    override fun getLayoutId2(): Int = R.layout.scenes_fragment_landing_news

    /**
     * Scoping the provider to the activity shares one LandingViewModel with other fragments of
     * that activity.
     */
    override fun createViewModel(): LandingViewModel =
        ViewModelProvider(requireActivity(), LandingViewModelFactory()).get(LandingViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun observeData() {}

    inner class BackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            reportExit(this@ScenesLandingFragment)
            ARouterNavigator.getInstance().build(StringCodec.decode(byteArrayOf(), 125)).navigation()
            requireActivity().finish()
        }
    }

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 254)
        }

        // Reports the exit event together with the scene's item names
        @JvmStatic
        fun reportExit(fragment: ScenesLandingFragment) {
            val controller = fragment.viewModel.scene
            val source = fragment.viewModel.sceneQuery.source
            val details = HashMap<String, String>()
            var items = ""
            // Names are joined with a trailing '+': ids whose names are X and Y give "X+Y+", and
            // no pending ids give an empty string.
            for (id in controller.pendingIds) {
                items = "$items${controller.findNameById(id)}+"
            }
            // Only layout types 201 and 202 add an extra entry; any other type logs just the
            // source and the fixed pair below.
            when (controller.layoutType) {
                201 -> details[StringCodec.decode(byteArrayOf(), 135)] = items
                202 -> details[StringCodec.decode(byteArrayOf(), 39)] = StringTable.decode(byteArrayOf(), 133)
            }
            details[StringTable.decode(byteArrayOf(), 165)] = source
            details[StringTable.decode(byteArrayOf(), 58)] = StringTable.decode(byteArrayOf(), 21)
            AppLogger.logEvent(StringCodec.decode(byteArrayOf(), 15), details)
        }
    }
}
