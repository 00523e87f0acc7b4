/*
 * Backs the scene one-key clean page with its own layout and shares the activity-scoped
 * JunkViewModel with LandingHeaderFragment. It holds a lazily built MultiTypeAdapter for native ad
 * items.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider

import com.app.scenes.R
import com.drakeet.multitype.MultiTypeAdapter
import app.common.coroutines.CoroutineUtils
import app.ad.nativead.model.NativeAdSlot
import app.ad.nativead.adapter.NativeAdAdapter
import app.ui.mvvm.BaseBindingFragment
import app.ui.mvvm.BaseViewModel
import app.scenes.observer.JunkViewModel
import app.scenes.observer.ViewModelFactory
import app.scenes.landing.content.AdStatusHandler as AdLog

/**
 * 场景一键清理的页面
 */
class OneKeyCleanFragment : BaseBindingFragment<androidx.databinding.ViewDataBinding, BaseViewModel>() {

    override fun getLayoutId2(): Int =                              R.layout.scenes_fragment_landing_header_one_key_clean

    val cleanerLazy = CoroutineUtils.createLazy {
        MultiTypeAdapter().apply {
            // Each NativeAdSlot item is bound by NativeAdAdapter, which gets the host activity and
            // AdLog for ad status handling.
            register(NativeAdSlot::class, NativeAdAdapter(requireActivity(), AdLog))
        }
    }

    override fun createViewModel(): BaseViewModel {
         return ViewModelProvider(requireActivity(), ViewModelFactory()).get(JunkViewModel::class.java)
    }

    override fun observeData() {
    }

    override fun setupViews() {

    }

    fun loadData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
