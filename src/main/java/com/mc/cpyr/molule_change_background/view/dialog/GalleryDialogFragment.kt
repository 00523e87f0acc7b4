/*
 * Shows a full-screen dialog where the user browses images in a three-column grid and switches
 * between image folders from a drop-down popup. On activity creation it loads a banner ad, reads
 * its size, path and origin arguments, and requests permissions; once granted, galleryViewModel
 * loads images. The images LiveData feeds the adapter. Choosing a folder replaces that LiveData's
 * value with the folder's list, and dismissing the popup turns the arrow back. The binding must be
 * created in createBinding before onActivityCreated or onDismiss use it.
 */
package com.mc.cpyr.molule_change_background.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route

import app.ad.render.holder.BannerNativeHolder as BannerOptions
import app.base.lib.common.dialog.BaseBindingDialogFragment as BaseDialogFragment
import app.ad.loader2.AdLoader as BannerAdLoader
import com.app.module.background.R
import app.background.adapter.FolderAdapter
import com.app.module.background.adapter.GalleryAdapter
import app.background.adapter.GridSpaceDecoration as GridSpaceItemDecoration
import com.app.module.background.databinding.ChangeBgFragmentGalleryBinding
import app.background.model.GalleryItem as Photo
import app.background.model.ImageFolder as PhotoFolder
import app.gallery.click.ListObserver as FolderListObserver
import app.gallery.click.GalleryItemClickListener
import app.gallery.click.GridSpanSizeLookup as GallerySpanSizeLookup
import app.gallery.popup.FolderPopupWindow
import app.changebg.compress.ChangeBgEditViewModel as BackgroundViewModel
import app.changebg.compress.GalleryViewModel
import app.changebg.compress.loadImages
import app.download.cache.DownloadLogger as Logger
import app.download.cache.PermissionRequester as PermissionHelper
import app.tracking.EventTracker
import com.strings.codec.core.impl.TextDecoder
import ui.util.DisplayUtils as DensityUtil

/**
 * Registered under this ARouter path so it can be opened by route rather than by class.
 */
@Route(path = "/change/background/gallery")
class GalleryDialogFragment : BaseDialogFragment(),
    FolderAdapter.Callback,
    FolderPopupWindow.OnDismissListener {

    /**
     * Assigned only when arguments exist; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sourceName: String
    var imageWidth: Int = 0
    var folderPopup: FolderPopupWindow? = null
    var itemDecoration: GridSpaceItemDecoration? = null
    var imageHeight: Int = 0
    var galleryAdapter: GalleryAdapter? = null
    private lateinit var binding: ChangeBgFragmentGalleryBinding
    lateinit var sourcePath: String
    /**
     * Handed to the adapter as its first list, so the grid is empty until the images LiveData
     * emits.
     */
    var photoList: MutableList<Photo> = ArrayList()
    var openFrom: String? = ""

    /**
     * Scoped to this fragment, so the loaded folders and images live only as long as this dialog
     * does.
     */
    val galleryViewModel: GalleryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(GalleryViewModel::class.java)
    }

    val backgroundViewModel: BackgroundViewModel by lazy {
        // Scoped to the activity, so other fragments in the same activity get the same instance.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(BackgroundViewModel::class.java)
    }

    /**
     * Runs when the folder popup closes and rotates the arrow back to 0° over 300 ms, undoing the
     * -180° set when the popup opened.
     */
    override fun onDismiss() {
        ViewCompat.animate(binding.ivArrow).setDuration(300).rotation(0.0f).start()
    }

    override fun onFolderSelected(folder: PhotoFolder) {
        Logger.getInstance().log(TextDecoder.decode(byteArrayOf(), 92) + folder.folderName)
        // Setting the value triggers the images observer registered in onActivityCreated, which
        // passes the folder's list to the adapter.
        galleryViewModel.images.value = folder.images
        binding.tvFolderName.text = folder.folderName
        folderPopup?.dismiss()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        EventTracker.track(TextDecoder.decode(byteArrayOf(), 210))
        // attachToParent is false because the dialog attaches the inflated view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.change_bg_fragment_gallery, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val adName = TextDecoder.decode(byteArrayOf(), 197)
        val options = BannerOptions(true)
        // The empty callback ignores the ad load result.
        BannerAdLoader.loadAd(adName, binding.adContainer, this, options) {}

        binding.ivBack.setOnClickListener {
            EventTracker.track(TextDecoder.decode(byteArrayOf(), 128))
            // A null or empty openFrom pops the back stack; any other value dismisses the dialog.
            if (openFrom.isNullOrEmpty()) {
                fragmentManager?.popBackStack()
            } else {
                dismiss()
            }
        }

        binding.layoutFolder.setOnClickListener {
            galleryViewModel.folders.observe(viewLifecycleOwner, FolderListObserver(this))
            val popup = folderPopup
            // The popup opens only if one has already been assigned. When it opens, it drops below
            // the title bar, the window dims and the arrow turns to -180°.
            if (popup != null) {
                popup.showAsDropDown(binding.titleBar, 0, 0)
                // Dim the host window while the folder list is shown
                val attributes = requireActivity().window.attributes
                attributes.alpha = 0.7f
                // The attributes object must be assigned back to the window before the new alpha
                // takes effect.
                requireActivity().window.attributes = attributes
                ViewCompat.animate(binding.ivArrow).setDuration(300).rotation(-180.0f).start()
            }
        }

        val arguments = arguments
        // Missing keys fall back to 0 for the sizes and to the empty string for the strings.
        if (arguments != null) {
            imageWidth = arguments.getInt(TextDecoder.decode(byteArrayOf(), 57))
            imageHeight = arguments.getInt(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 187))
            sourcePath = arguments.getString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 13), "")
            sourceName = arguments.getString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 44), "")
            openFrom = arguments.getString(TextDecoder.decode(byteArrayOf(), 141), "")
        }

        // Images load only when permission is granted; a refusal shows a short toast and leaves
        // the grid empty.
        PermissionHelper.requestPermissions(this, arrayOf<String>()) { granted: Boolean ->
            if (granted) {
                galleryViewModel.loadImages()
            } else {
                Toast.makeText(requireContext(), TextDecoder.decode(byteArrayOf(), 130), Toast.LENGTH_SHORT).show()
            }
        }

        galleryAdapter = GalleryAdapter(photoList, viewLifecycleOwner)
        val manager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        // Span sizes come from the lookup instead of one cell per item.
        manager.spanSizeLookup = GallerySpanSizeLookup(this)
        binding.rvGallery.layoutManager = manager
        val spacing = DensityUtil.dp2px(requireContext(), 8)
        itemDecoration = GridSpaceItemDecoration(spacing, true)
        binding.rvGallery.addItemDecoration(itemDecoration!!)
        binding.rvGallery.adapter = galleryAdapter
        galleryAdapter?.setOnItemClickListener(GalleryItemClickListener(this))
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        galleryViewModel.images.observe(viewLifecycleOwner, Observer { list ->
            galleryAdapter?.setList(list)
        })
    }

    override fun getDialogWidth(): Int {
        // -1 is the value Android uses for MATCH_PARENT.
        return -1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getDialogHeight(): Int {
        return -1
    }

    fun initData() {}

    companion object {
        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 41)
        }

        /**
         * The bundle carries a single string. Any key that onActivityCreated reads and the bundle
         * lacks gives 0 or the empty string. With openFrom empty, the back button pops the back
         * stack.
         */
        fun newInstance(path: String): GalleryDialogFragment {
            val bundle = Bundle()
            bundle.putString(TextDecoder.decode(byteArrayOf(), 26), path)
            val fragment = GalleryDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
