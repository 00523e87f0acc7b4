/*
 * Shows a full-screen pager of Track items for one source, with preview, delete and close buttons.
 * setupViews reads the item to preview and sourceId from the intent bundles. initData sets up the
 * pager, registers the listeners and observes the view model's items for sourceId. The fields are
 * public mutable state, and the listener and observer objects are each built with this activity.
 * showPreviewDialog reads items and currentIndex to choose which track to confirm.
 */
package gallery.preview

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.datebase.GalleryDataBase
import app.debug.AppLogger
import app.ui.mvvm.BaseMvvmActivity
import app.ui.mvvm.BaseViewModel
import app.cleanup.ui.ConfirmActions
import app.cleanup.ui.DeleteClickListener2
import app.cleanup.ui.FinishOnClickListener
import app.cleanup.ui.ItemsObserver2
import app.cleanup.ui.PageSelectedListener
import app.cleanup.ui.PreviewClickHandler
import app.cleanup.ui.PreviewClickListener
import app.cleanup.ui.PreviewPageInfoUpdater
import core.modules.cleanup.R
import app.cleanup.adapter.GalleryAdapter
import app.cleanup.ui.data.model.Track
import core.modules.cleanup.databinding.PreviewBinding
import album.dialog.RecycledConfirmDialog
import app.gallery.viewmodel.RecycledRepository
import app.gallery.viewmodel.RecycledViewModel
import core.util.calls.outline.OutlinedCalls
import core.util.text.codec.strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import support.text.StringCodec

@Route(path = "/gallery/preview")
class PreviewActivity : BaseMvvmActivity<PreviewBinding, BaseViewModel>() {
    lateinit var sourceId: String
    val adapter = MultiTypeAdapter()
    var items: MutableList<Track> = mutableListOf()
    var currentIndex = 0
    var previewItem: Track? = null

    val mBinding: PreviewBinding
        get() = binding

    /**
     * ViewModelProvider keeps the view model tied to this activity, so the same instance survives
     * configuration changes. The factory builds a RecycledViewModel, which is why initData can
     * cast viewModel to that type.
     */
    override fun createViewModel(): BaseViewModel {
        val repository = RecycledRepository(GalleryDataBase.databaseLazy.value.getGalleryDao())
        val factory = RecycledViewModel.RecycledFactory(repository)
        return ViewModelProvider(this, factory)[RecycledViewModel::class.java]
    }

    /**
     * Reads sourceId, which setupViews assigns. If setupViews has not run yet, reading the
     * lateinit field throws.
     */
    override fun initData() {
        val window = window
        val view = OutlinedCalls.windowView(byteArrayOf(), 221, window, 0)
        OutlinedCalls.applyViewFlags(byteArrayOf(), 15, view, 1280)
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        adapter.register(Track::class.java, GalleryAdapter().apply {
            itemClickListener = PreviewClickHandler(this@PreviewActivity)
        })
        mBinding.viewPager.also {
            // Keeps up to five pages on each side of the current page kept in memory, so nearby
            // pages don't have to be rebuilt when swiping.
            it.offscreenPageLimit = 5
            it.registerOnPageChangeCallback(PageSelectedListener(this))
            it.adapter = adapter
        }
        mBinding.previewButton.setOnClickListener(PreviewClickListener(this))
        mBinding.deleteButton.setOnClickListener(DeleteClickListener2(this))
        mBinding.closeButton.setOnClickListener(FinishOnClickListener(this))
        (viewModel as RecycledViewModel).selectItems(sourceId).observe(this, ItemsObserver2(this))
    }

    override val layoutId: Int get() {
        return R.layout.cleanupx_activity_preview
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        AppLogger.broadcast(StringCodec.decode(byteArrayOf(), 221))
        // previewItem stays null when the bundle or the key is missing.
        previewItem = intent.getBundleExtra(StringCodec.decode(byteArrayOf(), 147))
            ?.getParcelable<Track>(StringCodec.decode(byteArrayOf(), 240))
        // If the bundle or string is absent, toString on null gives the text "null". This means
        // sourceId is always assigned here.
        sourceId = intent.getBundleExtra(StringCodec.decode(byteArrayOf(), 24))
            ?.getString(StringCodec.decode(byteArrayOf(), 241)).toString()
    }

    fun startLoading() {
        // Starts on the IO dispatcher and switches straight to Main to run the page info update.
        // GlobalScope is not cancelled when the activity is destroyed.
        GlobalScope.launch(Dispatchers.IO) { withContext(Dispatchers.Main) { PreviewPageInfoUpdater(this@PreviewActivity).updatePageInfo() } }
    }

    /**
     * Confirms only the track at currentIndex. For example, with 3 items and currentIndex 1, the
     * dialog gets a one-element list holding items[1]. If currentIndex is outside items, such as 0
     * on an empty list, get throws IndexOutOfBoundsException. The two actions are wrapped in
     * ConfirmActions for the dialog.
     */
    fun showPreviewDialog(sourceId: String, successAction: () -> Unit, failAction: () -> Unit) {
        val item = items.get(currentIndex)
        val list = mutableListOf<Track>().apply { add(item) }
        RecycledConfirmDialog().also {
            it.updateItems(list, sourceId)
            it.setListener(ConfirmActions(successAction, failAction))
        }.show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 166))
    }

    companion object {
        /**
         * Runs once, when the companion object is first initialised.
         */
        init {
            // Results are discarded.
            StringDecoder.decode(byteArrayOf(), 138)
            StringCodec.decode(byteArrayOf(), 254)
            StringCodec.decode(byteArrayOf(), 126)
        }
    }

}
