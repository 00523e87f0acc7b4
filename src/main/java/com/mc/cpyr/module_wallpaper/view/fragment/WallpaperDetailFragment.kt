/*
 * Shows a vertically paged list of wallpaper entries taken from the fragment arguments, and lets
 * the user preview and apply the one at currentPosition. initView fills the adapter and wires a
 * ViewPagerLayoutManager; the page listener and showPage load the page's picture with Glide or
 * play its video into the page's media container. The bottom button either applies the current
 * entry (a picture through a dialog, a video as the VYiS live wallpaper) or shows a rewarded ad
 * and starts a download. isImage and isVideo index beans with currentPosition, so every path
 * depends on initView having set both.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.app.WallpaperInfo
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import app.list.MultiItemAdapter
import com.core.android.kit.app.util.ScreenUtils
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.framework.base.core.infra.http.HttpClients as HttpClientFactory
import com.mc.cpyr.lib_base.ads.RewardAdHelper
import app.ui.mvvm.BaseBindingFragment
import com.mc.cpyr.lib_base.util.DensityUtil
import com.mc.cpyr.lib_camera.widget.FingerGuideLayout
import com.mc.cpyr.lib_common.DownloadPaths
import com.mc.cpyr.lib_common.ads.RewardAdConfig
import com.mc.cpyr.lib_common.bean.VideoBean
import com.mc.cpyr.lib_common.bean.title
import com.mc.cpyr.lib_common.bean.type
import com.mc.cpyr.lib_common.bean.url
import com.mc.cpyr.lib_common.item.Homechatiles
import com.mc.cpyr.lib_common.item.TileItemBinder
import com.mc.cpyr.lib_common.item.VideoItemBinder
import app.debug.AppLogger
import app.download.cache.DownloadCallback
import app.wallpaper.detail.lambda.BooleanFlagSetter as VideoDownloadListener
import app.wallpaper.detail.lambda.ObserveLoadStateLambda as VideoPlayCallback
import app.wallpaper.detail.lambda.WallpaperDetailCallback as PageChangeListener
import app.wallpaper.detail.lambda.WallpaperDetailAdLambda as RewardAdListener
import app.wallpaper.detail.lambda.ImageDownloadCoroutine
import app.feature.wallpaper.main.viewmodel.WallpaperViewModel
import app.gift.dialog.NetworkTipController
import app.player.state.AmazingVideoPlayer as VideoPlayer
import com.mc.cpyr.module_wallpaper.R
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentDetailBinding
import app.wallpaper.dialog.WallpaperTipDialog as DialogSetChat
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import com.mc.cpyr.module_wallpaper.view.widget.WallpaperInfoPopupWindow
import com.mc.cpyr.module_wallpaper.vm.WallpaperDetailVM
import app.debug.AppLogger as FireBaseEvent
import com.stat.event.core.RemoteSwitch
import com.tencent.mmkv.MMKV
import com.ui.view.ext.onSingleClick
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Request
import sq.y.`is`.VYiS

/**
 * ARouter registers the fragment under this path, so other modules open it by route rather than by
 * class reference.
 */
@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment :
    BaseBindingFragment<WallpaperFragmentDetailBinding, WallpaperDetailVM>() {

    /**
     * Null until initView runs; showPage dereferences it with !!, so calling showPage earlier
     * throws a NullPointerException.
     */
    var layoutManager: ViewPagerLayoutManager? = null

    /**
     * Replaced with a new popup on every tap of the info icon; only the latest one is kept here.
     */
    var infoPopupWindow: WallpaperInfoPopupWindow? = null

    // Whether the live wallpaper video is ready to be applied
    var videoDownloaded: Boolean = false

    /**
     * Flipped by each tap on a page: true shows groupInfo and hides btnPreview, false does the
     * reverse.
     */
    var previewMode: Boolean = false

    val adapter: MultiItemAdapter = MultiItemAdapter()

    /**
     * Stays -1 until initView reads the arguments; isImage and isVideo index beans with it, so
     * they throw IndexOutOfBoundsException before then.
     */
    var currentPosition: Int = -1

    /**
     * initView replaces it with the argument list and hands the same list to adapter.items, so
     * adapter positions and beans indexes match.
     */
    var beans: List<Any> = ArrayList()

    /**
     * Default MMKV store holding the flag that decides whether the finger guide is shown.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * Built on the first rewarded-ad click and given this fragment.
     */
    private val rewardAdHelper: RewardAdHelper by lazy {
        RewardAdHelper(this)
    }

    /**
     * Lazy because requireContext only works once the fragment is attached; getPlayer and
     * videoPlayer both return this single instance.
     */
    private val player: VideoPlayer by lazy {
        VideoPlayer(requireContext(), this)
    }

    /**
     * Scoped to the activity with NewInstanceFactory, so fragments of the same activity share one
     * WallpaperDetailVM; createViewModel returns it.
     */
    private val detailViewModel: WallpaperDetailVM by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )[WallpaperDetailVM::class.java]
    }

    // The page's lambdas (app/wallpaper/detail/lambda) read these under their own names
    val dataList: List<Any> get() = beans
    val wallpapers: List<Any> get() = beans
    val records: List<Any> get() = beans
    /**
     * Both index aliases read currentPosition on each access, so they follow every change made
     * after initView.
     */
    val selectedIndex: Int get() = currentPosition
    val currentIndex: Int get() = currentPosition

    /** The wallpaper pages' shared view model, which takes the downloaded picture for the set-wallpaper dialog. */
    val glideRequest = lazy {
        // The property holds the Lazy itself, so callers read .value; the view model is created on
        // that first read.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WallpaperViewModel::class.java]
    }

    /**
     * Also a Lazy: the NetworkTipController is built with this fragment on the first .value read.
     */
    val dialogController = lazy { NetworkTipController(this) }

    /**
     * Java callers see this method as currentPlayer(); Kotlin callers use getPlayer().
     */
    @JvmName("currentPlayer")
    fun getPlayer(): VideoPlayer = player

    /**
     * Delegates to the companion's showPage with this fragment.
     */
    fun updateSelectedItem(position: Int) = showPage(this, position)

    fun updatePlayState() = refreshButtonText()

    /** After the ad that stands in for a missing rewarded ad: the shown picture is downloaded for the wallpaper. */
    fun autoDownWallpaper(index: Int) {
        // Only a picture entry is handled; for a video nothing starts. The work runs on
        // Dispatchers.IO in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        if (isImage()) lifecycleScope.launch(Dispatchers.IO) { ImageDownloadCoroutine() }
    }

    companion object {
        /**
         * Exposed as a plain static field to Java callers.
         */
        @JvmField
        val DEFAULT_INDEX = 0

        @JvmStatic
        fun showPage(fragment: WallpaperDetailFragment, position: Int) {
            // Fills one page: if the page's view is not laid out yet it only logs, so an
            // off-screen position loads nothing. The type check reads currentPosition while the
            // URL comes from position, so both refer to the same entry only when the two indexes
            // are equal.
            AppLogger.logger().d(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 48) + position)
            val layoutManager = fragment.layoutManager!!
            if (layoutManager.findViewByPosition(position) == null) {
                AppLogger.logger().d(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 182))
            } else {
                val itemView = fragment.layoutManager!!.findViewByPosition(position)
                if (itemView != null) {
                    // Each lookup uses !!, so a page layout missing rl_container, the image or the
                    // media container throws at once.
                    val rlContainer = itemView.findViewById<ViewGroup>(R.id.rl_container)!!
                    AppLogger.logger().d(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 173))
                    val imgView = rlContainer.findViewById<ImageView>(R.id.wallpaper_item_detail_img)!!
                    val mediaContainer = rlContainer.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)!!
                    if (fragment.isImage()) {
                        AppLogger.logger().d(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 212))
                        imgView.visibility = View.VISIBLE
                        // Pausing the shared player stops a video still running from another page
                        // before the picture is shown; Glide then sizes the load to the full
                        // screen.
                        fragment.videoPlayer().pause()
                        Glide.with(imgView).load((fragment.beans[position] as VideoBean).url)
                            .override(ScreenUtils.screenWidth(), ScreenUtils.screenHeight())
                            .into(imgView)
                    } else if (fragment.isVideo()) {
                        AppLogger.logger().d(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 94))
                        val videoPlayer = fragment.videoPlayer()
                        // The video plays inside the page's mediaContainer; VideoPlayCallback is
                        // given the fragment and this page's image view.
                        videoPlayer.play(
                            mediaContainer, (fragment.beans[position] as VideoBean).url,
                            VideoPlayCallback(fragment, imgView)
                        )
                    }
                }
            }
        }
    }

    /**
     * True only when the entry at currentPosition is a VideoBean whose type equals a fixed string;
     * a tile entry such as Homechatiles returns false.
     */
    fun isImage(): Boolean {
        if (beans[currentPosition] is VideoBean) {
            val isImg = (beans[currentPosition] as VideoBean).type ==
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 211)
            return isImg
        } else {
            return false
        }
    }

    /**
     * Same test as isImage against a different string; when both return false, the apply and
     * download branches of the button do nothing.
     */
    fun isVideo(): Boolean {
        if (beans[currentPosition] is VideoBean) {
            return (beans[currentPosition] as VideoBean).type ==
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 128)
        } else {
            return false
        }
    }

    override fun createViewModel(): WallpaperDetailVM {
        return detailViewModel
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperFragmentDetailBinding {
        return WallpaperFragmentDetailBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    override fun getLayoutId2(): Int = R.layout.wallpaper_fragment_detail

    /**
     * Builds the list and button first, then wires the back and info icons and the first-visit
     * guide.
     */
    override fun setupViews() {
        initView()
        initListener()
    }

    override fun observeData() {
    }

    // The player's loading hides the picture only while a video is downloading for the wallpaper
    fun whileDownloadingWallpaper(): Boolean = isVideo() && !videoDownloaded

    /**
     * True only while the fragment is resumed, between onResume and onPause.
     */
    fun isFragmentSelected(): Boolean = isResumed

    fun initView() {
        arguments?.also {
            // With no arguments, beans stays empty and currentPosition stays -1, so the title
            // lookup below throws. A missing list key throws at the !! instead.
            currentPosition = it.getInt(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 164))
            beans = it.getParcelableArrayList<Parcelable>(
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 184)
            )!!
        }
        AppLogger.logger().d(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 24) + beans.size)
        AppLogger.logger().d(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 163) + currentPosition)

        // For example, a list of 5 entries with index 2 titles the screen after the third entry,
        // while the adapter still gets all 5 pages.
        binding.mTitle.text = (beans[currentPosition] as VideoBean).title
        val videoItemBinder = VideoItemBinder(object : VideoItemBinder.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // For example, the first tap sets previewMode true, shows groupInfo and hides the
                // button; a second tap restores the button.
                previewMode = !previewMode
                if (previewMode) {
                    binding.groupInfo.visibility = View.VISIBLE
                    binding.btnPreview.visibility = View.GONE
                } else {
                    binding.groupInfo.visibility = View.GONE
                    binding.btnPreview.visibility = View.VISIBLE
                }
            }
        })

        // Only VideoBean and Homechatiles are registered, so the argument list may hold only those
        // two types.
        adapter.register(VideoBean::class, videoItemBinder)
        adapter.register(
            Homechatiles::class,
            TileItemBinder(this, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 162))
        )

        adapter.items = beans

        layoutManager = ViewPagerLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        layoutManager!!.orientation = 1
        // The page listener receives the fragment itself.
        layoutManager!!.pageChangeListener = PageChangeListener(this)
        // Sets the button text before the click handler is attached; the handler compares that
        // text to choose its branch.
        refreshButtonText()

        binding.btnPreview.onSingleClick {
            // When the button's default content equals this string, the click applies the
            // wallpaper; any other text takes the ad-and-download branch.
            if (binding.btnPreview.defaultContent == oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 12)) {
                FireBaseEvent.logEvent(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 156))
                FireBaseEvent.logEvent(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 74))
                if (isImage()) {
                    // A picture is applied through DialogSetChat, shown on the parent fragment
                    // manager.
                    DialogSetChat().show(parentFragmentManager, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 81))
                } else if (isVideo()) {

                    // Until videoDownloaded is true, a toast is shown instead of applying the
                    // video.
                    if (videoDownloaded) {
                        AppLogger.logger().d(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 171))

                        // Check whether this app's live wallpaper service is the active one
                        val wallpaperInfo: WallpaperInfo? =
                            WallpaperManager.getInstance(requireContext())?.wallpaperInfo
                        // A static wallpaper gives a null WallpaperInfo, and an empty class name
                        // also counts as not set; only an exact match with VYiS's qualified name
                        // means the live wallpaper is already active.
                        val isLiveWallpaperSet = if (wallpaperInfo != null) {
                            val className = wallpaperInfo.component.className
                            AppLogger.logger().d(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 92) + className)
                            val logger = AppLogger.logger()
                            logger.d(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 158) + VYiS::class.simpleName)
                            AppLogger.logger().d(
                                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 66) + VYiS::class.qualifiedName
                            )
                            if (className.isNotEmpty()) {
                                className == VYiS::class.qualifiedName
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                        // When it is already active, only a toast is shown and no intent is sent.
                        if (isLiveWallpaperSet) {
                            Toast.makeText(
                                baseAppComponent.application(),
                                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 39),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            AppLogger.logger().d(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 243))
                            // Clears the current wallpaper, then sends an intent carrying VYiS's
                            // ComponentName under an extra key.
                            WallpaperManager.getInstance(requireContext()).clearWallpaper()
                            val intent = Intent()
                            intent.action = o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 226)
                            intent.putExtra(
                                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 120),
                                ComponentName(requireContext(), VYiS::class.java)
                            )
                            // The listener is assigned before startActivity, so it is already in
                            // place when the started screen opens.
                            VYiS.onSetListener = LiveWallpaperSetListener(this)
                            startActivity(intent)
                        }
                    } else {
                        Toast.makeText(
                            baseAppComponent.application(),
                            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 87),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else {
                // The ad is shown and the download starts in the same click; neither waits for the
                // other.
                FireBaseEvent.logEvent(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 30))
                rewardAdHelper.showRewardAd(
                    RewardAdConfig(),
                    childFragmentManager,
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 19),
                    RewardAdListener(this)
                )
                if (isImage()) {
                    @Suppress("UNCHECKED_CAST")
                    val saveTask: suspend CoroutineScope.() -> Unit = { ImageDownloadCoroutine() }
                    lifecycleScope.launch(Dispatchers.IO, block = saveTask)
                } else if (isVideo()) {
                    // An existing file at the save path is deleted first, so the download never
                    // writes after an older copy. Progress starts at 0 and data moves through a
                    // 2048-byte buffer; enqueue runs the call on OkHttp's thread, so the click
                    // returns at once.
                    val savePath = DownloadPaths.videoFilePath()
                    AppLogger.logger().d(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 169) + savePath)
                    val videoUrl = (beans[currentPosition] as VideoBean).url
                    val listener = VideoDownloadListener(this)
                    // Download the video to the save path, replacing an older file
                    val request = Request.Builder().url(videoUrl).build()
                    val client = HttpClientFactory.create(false, false)
                    val progress = Ref.IntRef()
                    progress.element = 0
                    val buffer = ByteArray(2048)
                    val file = File(savePath)
                    if (file.exists()) {
                        file.delete()
                    }
                    client.newCall(request).enqueue(DownloadCallback(file, buffer, progress, listener))
                }
            }
        }
    }

    fun initListener() {
        // Finishes the whole hosting activity rather than only popping this fragment.
        binding.ivBack.setOnClickListener {
            FireBaseEvent.logEvent(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 149))
            FireBaseEvent.logEvent(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 243))
            requireActivity().finish()
        }
        binding.ivInfo.onSingleClick {
            AppLogger.logger().d(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 29))
            infoPopupWindow = WallpaperInfoPopupWindow(requireActivity())
            val popupWindow: PopupWindow? = infoPopupWindow
            if (popupWindow != null) {
                // The popup is anchored under the info icon and shifted left by 150dp, converted
                // to pixels.
                popupWindow.showAsDropDown(binding.ivInfo, DensityUtil.dp2px(-150), 0)
                // Dim the window while the popup is shown
                val attributes = requireActivity().window.attributes
                attributes.alpha = 0.7f
                requireActivity().window.attributes = attributes
            }
        }
        // Show the finger guide only on the first visit
        if (mmkv.decodeInt(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 189), 0) == 0) {
            mmkv.encode(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 104), 1)
            val guideLayout = FingerGuideLayout(requireContext())
            val activity = requireActivity()
            // The guide is added to the window's decor view at MATCH_PARENT, so it covers the
            // whole window rather than only this fragment.
            guideLayout.viewGroup = activity.window.decorView as ViewGroup
            guideLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            guideLayout.viewGroup!!.addView(guideLayout)
        }
    }

    fun refreshButtonText() {
        // The remote switch chooses between two button texts, and the click handler branches on
        // that text; both branches show the play image.
        if (RemoteSwitch.isEnabled()) {
            binding.btnPreview.updateText(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 254))
            binding.btnPreview.setPlayImgVisible(true)
        } else {
            binding.btnPreview.updateText(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 248))
            binding.btnPreview.setPlayImgVisible(true)
        }
    }

    /**
     * Returns the same lazily built player as getPlayer.
     */
    fun videoPlayer(): VideoPlayer {
        return player
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
