/*
 * Fragment routed at "/wallpaper/main" that shows a tabbed wallpaper screen driven by a
 * WallpaperViewModel shared with the host activity. onCreateView subscribes the type and list
 * observers, which receive this fragment, to the view lifecycle. onResume watches the state
 * LiveData to show or hide the progress bar and loading text. It then checks connectivity to
 * choose between the no-network layout and the tabs plus content. setupViews wires the retry
 * button to requestData. getPageList exposes the page list that offline handling clears.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base4.BaseBindingFragment
import app.ui.base4.BaseViewModel
import app.ui.base4.ErrorState
import app.ui.base4.LoadingState
import app.ui.base4.IdleState as SuccessState
import app.ui.base4.UiState
import app.download.cache.DownloadLogger
import com.app.core.wallpaper.R
import app.wallpaper.module.layout.binding.WallpaperFragmentMainBinding
import app.wallpaper.detail.lambda.WallpaperListObserver as ListObserver
import app.wallpaper.detail.lambda.WallpaperTabFragment as TabPage
import app.wallpaper.detail.lambda.WallpaperTypeObserver as TypeObserver
import app.wallpaper.viewmodel.WallpaperViewModel
import app.network.check.setDebouncedClickAction
import com.google.android.material.tabs.TabLayout
import app.framework.core.component.AppComponentHolder
import com.base.lib.core.network.NetworkUtil as NetworkUtils
import app.debug.AppLogger
import com.util.text.codec.decoder.StringDecoder
import oO00ooOO.oo00o0o0.o0000

@Route(path = "/wallpaper/main")
class WallpaperFragment : BaseBindingFragment() {

companion object {
    const val DEFAULT_INDEX = 0
}
    /**
     * Inflates the custom tab layout only when the tab has none, so later calls restyle the same
     * view. The label is the tab's numeric position, not a title; tab 2 shows "2". Both states use
     * 20sp and differ only in weight and color. The !! throws if the fragment has no context, so
     * call this only while attached.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        var text: TextView? = null

        if (tab?.customView == null) {
            tab?.setCustomView(R.layout.magic_camera_tab_select)
        }
        text = tab?.customView?.findViewById(R.id.tab_custom_text_select)
        if (isSelected) {
            text?.apply {
                this.text = "${tab?.position}"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                this.setTextColor(this@WallpaperFragment.context?.resources?.getColor(R.color.tab_text_color_select2)!!)
                typeface = Typeface.DEFAULT_BOLD
            }

        } else {
            text?.apply {
                this.text = "${tab?.position}"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                typeface = Typeface.DEFAULT
                this.setTextColor(this@WallpaperFragment.context?.resources?.getColor(R.color.tab_text_color)!!)
            }
        }
    }

    // Scoped to the host activity
    private val viewModelLazy: Lazy<WallpaperViewModel> = lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[WallpaperViewModel::class.java]
    }
    private val pages: MutableList<TabPage> by lazy {
        mutableListOf<TabPage>()
    }

    override fun getViewModel(): BaseViewModel {
        return getWallpaperViewModel()
    }

    /**
     * attachToParent is false because the fragment machinery adds the returned root to the
     * container itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val root =
            DataBindingUtil.inflate<WallpaperFragmentMainBinding>(
                inflater,
                R.layout.wallpaper_fragment_main,
                container,
                false
            )
        return root
    }

    /**
     * Casts binding, so this throws ClassCastException unless inflateBinding produced a
     * WallpaperFragmentMainBinding.
     */
    fun hideLoading() {
        (binding as WallpaperFragmentMainBinding).progressBar.visibility = View.GONE
        (binding as WallpaperFragmentMainBinding).loadingText.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)


        DownloadLogger.getInstance().log(o0000.ooOoO0oo(byteArrayOf(), 135))




        // Both observers are bound to viewLifecycleOwner, so they stop receiving updates when the
        // view is destroyed and are registered again with the next view.
        getWallpaperViewModel().typeLiveData.observe(viewLifecycleOwner, TypeObserver(this))
        val listLiveData =
            getWallpaperViewModel().listLiveData
        listLiveData.observe(viewLifecycleOwner, ListObserver(this))

        return view
    }

    override fun onResume() {
        super.onResume()

        val viewModelState = getWallpaperViewModel().stateLiveData
        // The observer's owner is the fragment itself, not the view lifecycle. Loading shows both
        // indicators, while success and error both hide them. Any other state leaves them
        // unchanged.
        viewModelState.observe(this, Observer<UiState> { state ->
            if (state is LoadingState) {

                DownloadLogger.getInstance().log(o0000.ooOoO0oo(byteArrayOf(), 124))


                (binding as WallpaperFragmentMainBinding).progressBar.visibility = View.VISIBLE
                (binding as WallpaperFragmentMainBinding).loadingText.visibility = View.VISIBLE
            } else if (state is SuccessState) {

                DownloadLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 183))


                hideLoading()
            } else if (state is ErrorState) {

                DownloadLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 30))
                hideLoading()
            }
        })

        // Without network: show the retry layout, hide the tabs and drop the pages
        if (!isAdded || !NetworkUtils.isNetworkAvailable(requireContext())) {
            hideLoading()
            (binding as WallpaperFragmentMainBinding).noNetworkLayout.visibility = View.VISIBLE
            (binding as WallpaperFragmentMainBinding).tabScrollView.visibility = View.GONE
            (binding as WallpaperFragmentMainBinding).contentLayout.visibility = View.GONE
            // Empties the list returned by getPageList, so callers find no pages while offline.
            getPageList().clear()

            // Uses the application context, so the toast does not depend on this fragment still
            // being attached.
            Toast.makeText(
                AppComponentHolder.baseAppComponent.appContext(),
                o0000.ooOoO0oo(byteArrayOf(), 53),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            (binding as WallpaperFragmentMainBinding).noNetworkLayout.visibility = View.GONE
            (binding as WallpaperFragmentMainBinding).tabScrollView.visibility = View.VISIBLE
            (binding as WallpaperFragmentMainBinding).contentLayout.visibility = View.VISIBLE
        }

        DownloadLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 8))
    }

    /**
     * Retry only asks the view model for data. The state observer then toggles the loading views,
     * but the no-network layout is only changed by the next onResume.
     */
    override fun setupViews() {
        AppLogger.info(o0000.ooOoO0oo(byteArrayOf(), 242));
        (binding as WallpaperFragmentMainBinding).noNetworkInclude.retryButton.setDebouncedClickAction {
            getWallpaperViewModel().requestData()
        }
    }


    fun getWallpaperViewModel(): WallpaperViewModel {
        return viewModelLazy.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getPageList(): MutableList<TabPage> {
        return pages
    }


    /**
     * The body is empty, so messages passed here are not displayed.
     */
    override fun showErrorToast(message: String) {
    }

    override fun onReleaseResources() {
    }

}
