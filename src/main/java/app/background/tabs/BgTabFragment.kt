/*
 * Shows one background group as a two-column staggered grid and opens a routed screen when an item
 * is tapped. The group id comes from the fragment arguments. When the activity-scoped
 * ChangeBgViewModel publishes a config, TabObserver passes it with that id to this tab's own
 * ResultListViewModel. That view model's results are then observed through AdapterListObserver.
 * Glide image requests are paused while the list scrolls and resumed once it settles.
 */
package app.background.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.ui.base4.BaseBindingFragment
import app.ui.base4.BaseViewModel
import app.camera.state.vm.ChangeBgViewModel
import app.camera.state.vm.ResultListViewModel
import app.download.cache.DownloadLogger
import app.feed.adapter.FeedAdapter
import app.feed.storage.TrackingHelper
import app.feed.decoration.SpacingDecoration
import app.data.parcel.ImageMeta
import o000Oo00.o0Oo0.o0000.ooO0O00O.binding.ChangeBgTabBinding
import app.debug.AppLogger
import com.util.text.codec.impl.StringDecoder
import support.text.StringCipher

/**
    换背景分组 tab：列表加载 + 点击
* */
class BgTabFragment : BaseBindingFragment() {

    /**
     * Starts as an empty string and is overwritten from the arguments in onCreate2; the click
     * handler also reads it for the analytics payload.
     */
    var groupId: String? = ""
    /**
     * Scoped to this fragment, so each tab keeps its own result list; getViewModel also returns
     * it.
     */
    val tabViewModel: ResultListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(ResultListViewModel::class.java)
    }
    /**
     * Scoped to the host activity, so every tab shares one instance and observes the same
     * itemsLiveData.
     */
    val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgViewModel::class.java)
    }

    lateinit var tabAdapter: FeedAdapter
    /**
     * The adapter is built over this list object, so it is the list the grid renders.
     */
    var tabs: MutableList<ImageMeta> = ArrayList()

    override fun getViewModel(): BaseViewModel = tabViewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return ChangeBgTabBinding.inflate(inflater, container, false)
    }

    override fun onCreate2(savedInstanceState: Bundle?) {
        // Must run before TabObserver is built, because the observer copies the id at construction
        // and never sees later changes to this field.
        groupId = arguments?.getString(StringCipher.decode(byteArrayOf(), 167))
        DownloadLogger.logger.log(StringCipher.decode(byteArrayOf(), 202) + groupId!!)
        // Uses the fragment as lifecycle owner, so updates only arrive while the fragment is at
        // least started.
        activityViewModel.itemsLiveData.observe(this, TabObserver(this, groupId))
        tabViewModel.cartoonResultLiveData.observe(this, AdapterListObserver(this))
        tabAdapter = FeedAdapter(tabs)
        val recyclerView = (binding as ChangeBgTabBinding).recyclerView
        recyclerView.apply {
            adapter = tabAdapter
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            // With no item animator, item changes redraw at once without animation.
            itemAnimator = null
            // The count check keeps a repeat of this setup on the same RecyclerView from adding a
            // second decoration and doubling the gaps.
            if (itemDecorationCount == 0) addItemDecoration(SpacingDecoration(10))
        }
        (binding as ChangeBgTabBinding).recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state resumes loading; dragging and settling both pause it, so
                // images off the current screen are not fetched mid-scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@BgTabFragment).resumeRequests()
                    DownloadLogger.logger.log(StringCipher.decode(byteArrayOf(), 200))
                } else {
                    Glide.with(this@BgTabFragment).pauseRequests()
                    DownloadLogger.logger.log(StringDecoder.decode(byteArrayOf(), 174))
                }
            }
        })
        tabAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                TrackingHelper.trackShare()
                AppLogger.broadcast(
                    StringCipher.decode(byteArrayOf(), 49),
                    mapOf(Pair(StringCipher.decode(byteArrayOf(), 21), groupId!!))
                )
                // Passes the tapped position plus the whole list held by cartoonResultLiveData,
                // not the tabs list, so the target screen can open at that item.
                ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 16))
                    .withInt(StringDecoder.decode(byteArrayOf(), 36), position)
                    .withParcelableArrayList(
                        StringCipher.decode(byteArrayOf(), 224),
                        tabViewModel.cartoonResultLiveData.value as ArrayList<ImageMeta>
                    ).navigation()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResumeHook() {}
    override fun onReleaseResources() {}

    companion object {
        init {
            // 类加载时预先解码
            StringDecoder.decode(byteArrayOf(), 215)
        }
    }
}
