/*
 * Shows one category's wallpapers in a two-column staggered grid and opens a detail screen when a
 * picture is tapped. initView reads the category URL from the arguments and observes the
 * activity-scoped view model's wallpaper list with WallpaperListBuilder. It also passes non-empty
 * lists from the fragment's own view model tabs into TabListAdapter. The adapter shows
 * ParcelableRecord items as tappable pictures and ImageSize items as ad banners. A tap checks that
 * the fragment is attached and online, then logs and routes with the tapped position and the
 * current tabs list. Glide loads pause while the grid scrolls and resume when it stops.
 */
package app.wallpaper.detail.lambda

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.changebg.item.AdBannerDelegate
import app.changebg.item.ImageSize
import app.changebg.item.WallpaperImageDelegate
import app.tab.TabListAdapter
import com.base.lib.core.network.NetworkUtil
import app.data.parcel.ParcelableRecord
import app.debug.AppLogger
import app.framework.core.component.AppComponentHolder
import app.download.cache.DownloadLogger
import app.feed.decoration.SpacingDecoration
import com.bumptech.glide.Glide as GlideApp
import com.alibaba.android.arouter.launcher.ARouter as ARouterNavigator
import app.ui.base4.BaseBindingFragment
import app.util.StringDecoder
import app.util.text.StringCipher
import app.wallpaper.viewmodel.WallpaperViewModel as ActivityWallpaperViewModel
import app.wallpaper.viewmodel.WallpaperViewModel
import app.wallpaper.module.layout.binding.WallpaperFragmentTabBinding as WallpaperTabBinding

class WallpaperTabFragment : BaseBindingFragment() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 160)
        }
    }

    private val listAdapter: TabListAdapter = TabListAdapter()
    /**
     * Scoped to the host activity, so this instance is shared with the activity and with any other
     * fragment that asks the same provider; it is built on first access.
     */
    private val activityViewModelLazy: Lazy<ActivityWallpaperViewModel> = lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ActivityWallpaperViewModel::class.java)
    }
    /**
     * Scoped to this fragment, so it is a separate instance from the activity-scoped one even
     * though the class is the same.
     */
    private val viewModelLazy: Lazy<WallpaperViewModel> = lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    override fun getViewModel() = this.viewModelLazy.value

    /** The picture list, whose adapter [ListObserver] hands new lists to. */
    val listHolder: RecyclerView
        get() = (getBinding() as WallpaperTabBinding).recyclerView
    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        val inflate = WallpaperTabBinding.inflate(layoutInflater, parent, false)
        return inflate
    }

    override fun initView() {
        // The argument must be present: a missing bundle or key makes !! throw
        // NullPointerException before any observer is registered.
        val categoryUrl = getArguments()?.getString(StringCipher.decode(byteArrayOf(), 17))!!
        DownloadLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 66) + categoryUrl)
        this.activityViewModelLazy.value.wallpapers.observe(this, WallpaperListBuilder<Any>(this, categoryUrl))
        // Empty lists are ignored, so the grid keeps its previous contents instead of being
        // cleared.
        getViewModel().tabs.observe(this) { categories ->
            when {
                categories.isNotEmpty() -> {
                    listAdapter.submitList(categories)
                }
            }
        }
        val showImageClickListener = WallpaperImageDelegate(object : WallpaperImageDelegate.ShowImageClickListener {
            override fun onImageClick(clickedView: View, position: Int, categoryUrl: String) {
                // requireContext below throws when the fragment is detached, so a late click after
                // it leaves does nothing.
                if (!this@WallpaperTabFragment.isAdded()) return
                if (this@WallpaperTabFragment.isAdded() && !NetworkUtil.isNetworkAvailable(this@WallpaperTabFragment.requireContext())) {
                    Toast.makeText(AppComponentHolder.baseAppComponent.context(), 
                                 StringCipher.decode(byteArrayOf(), 166), Toast.LENGTH_SHORT).show()
                    return
                }
                DownloadLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 179) + categoryUrl)
                
                AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 70))
                AppLogger.broadcast(
                    StringDecoder.decode(byteArrayOf(), 213),
                    mapOf(StringCipher.decode(byteArrayOf(), 163) to (categoryUrl ?: ""))
                )
                
                ARouterNavigator.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), 232))
                    .withInt(StringDecoder.decode(byteArrayOf(), 55), position)
                    .withParcelableArrayList(StringCipher.decode(byteArrayOf(), 190), getViewModel().tabs.value as ArrayList<out Parcelable>)
                    .navigation()
            }
        })
        // Rows are dispatched by class: ParcelableRecord rows become clickable pictures and
        // ImageSize rows become ad banners.
        listAdapter.register(ParcelableRecord::class, showImageClickListener)
        listAdapter.register(ImageSize::class, AdBannerDelegate(this, StringCipher.decode(byteArrayOf(), 201)))
        (getBinding() as WallpaperTabBinding).recyclerView.run {
            adapter = listAdapter
            // Two spans with orientation 1, which is vertical.
            layoutManager = StaggeredGridLayoutManager(2, 1)
            // With no item animator, list updates replace rows without change animations.
            itemAnimator = null
            // This guard keeps repeated setup from stacking a second 10-unit spacing decoration.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingDecoration(10))
            }
        }
        (getBinding() as WallpaperTabBinding).recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is SCROLL_STATE_IDLE, so loads resume once the grid stops; the dragging
                // and settling states pause them.
                if (newState == 0) {
                    GlideApp.with(this@WallpaperTabFragment).resumeRequests()
                    DownloadLogger.getInstance().log(StringCipher.decode(byteArrayOf(), 115))
                    return
                }
                GlideApp.with(this@WallpaperTabFragment).pauseRequests()
                DownloadLogger.getInstance().log(StringCipher.decode(byteArrayOf(), 100))
            }
        })
    }

    override fun onReleaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
