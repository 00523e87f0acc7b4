package app.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import album.dialog.AlbumDialogFragment
import app.cleanup.adapter.GalleryAdapter2
import app.cleanup.adapter.GalleryPreviewAdapter
import app.cleanup.model.SearchParams
import app.cleanup.model.Track
import app.cleanup.ui.FinishClickListener
import app.cleanup.ui.GalleryScrollListener
import app.cleanup.ui.ItemSelectListener
import app.cleanup.ui.ItemsObserver3
import app.cleanup.ui.ListObserver
import app.cleanup.ui.OpenAlbumClickListener
import app.cleanup.ui.PageSelectAction
import app.cleanup.ui.PreviewScrollListener
import app.cleanup.ui.RemoveStatusLambda
import app.cleanup.ui.SetDeleteDragAction
import app.cleanup.ui.databinding.CleanupxActivityGalleryBinding
import app.gallery.recycle.job.ImageRemover
import app.gallery.viewmodel.GalleryRepository
import app.gallery.viewmodel.GalleryViewModel
import app.selection.Selectable
import app.selection.SelectionQueue
import app.ui.base.BaseListAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.gallery.view.GalleryLayoutManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The gallery cleanup page: the photos and videos of the picked album in a large preview and a strip of thumbnails
 * that scroll together; an item swiped up from the preview goes to the recycle bin (ImageRemover), and the summary
 * adds up what has gone. The album dialog picks the album; the first one is shown when the page opens.
 */
class GalleryActivity : AppCompatActivity() {

    enum class GalleryDrag { NONE, THUMBNAIL, PREVIEW, DELETE }

    lateinit var binding: CleanupxActivityGalleryBinding

    /** The items on show, in page order; [itemList] and [pageItems] are the listeners' names for the same list. */
    val items = ArrayList<Track>()

    @Suppress("UNCHECKED_CAST")
    val itemList: MutableList<Any> get() = items as MutableList<Any>

    val pageItems: List<Track> get() = items

    /** What this visit has moved to the recycle bin. */
    val removedItems = ArrayList<Track>()

    /** Which list the user drags; [dragMode] is the same state. */
    var dragState = GalleryDrag.NONE

    var dragMode: GalleryDrag
        get() = dragState
        set(value) {
            dragState = value
        }

    var albumDialog: AlbumDialogFragment? = null

    val dialog: AlbumDialogFragment? get() = albumDialog

    /** Set when a removal waits on the user's consent; run again when the page comes back. */
    var refreshAction: (() -> Unit)? = null

    var currentLabel = ""
    var selectedTab = ""
    var currentPath = ""
    var currentIndex = 0

    val previewAdapter = MultiTypeAdapter()
    val thumbnailAdapter = MultiTypeAdapter()
    lateinit var layoutManager: GalleryLayoutManager
    private val queue = SelectionQueue()

    val viewModel: GalleryViewModel by lazy {
        ViewModelProvider(this, GalleryViewModel.GalleryFactory(GalleryRepository()))[GalleryViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CleanupxActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backView.setOnClickListener(FinishClickListener(this))
        binding.albumView.setOnClickListener(OpenAlbumClickListener(this))

        previewAdapter.register(Track::class.java, GalleryPreviewAdapter())
        binding.previewRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.previewRecycler.adapter = previewAdapter
        PagerSnapHelper().attachToRecyclerView(binding.previewRecycler)
        ItemTouchHelper(SwipeToDelete()).attachToRecyclerView(binding.previewRecycler)

        thumbnailAdapter.register(Track::class.java, GalleryAdapter2().also {
            it.itemClickListener = BaseListAdapter.OnItemClickListener { _, position, _ -> snapTo(this, position) }
        })
        layoutManager = GalleryLayoutManager(this)
        layoutManager.onItemSelectedListener = ItemSelectListener
        binding.thumbnailRecycler.layoutManager = layoutManager
        binding.thumbnailRecycler.adapter = thumbnailAdapter

        // The two lists scroll together: the preview by whole pages, the strip by thumbnails.
        val scale = resources.displayMetrics.density * THUMBNAIL_DP / resources.displayMetrics.widthPixels
        binding.thumbnailRecycler.addOnScrollListener(
            GalleryScrollListener(this, Ref.FloatRef().apply { element = 1f / scale }, Ref.FloatRef())
        )
        binding.previewRecycler.addOnScrollListener(
            PreviewScrollListener(this, Ref.IntRef(), Ref.FloatRef().apply { element = 1f }, Ref.FloatRef().apply { element = 0f })
        )
        binding.previewRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position in items.indices) {
                    PageSelectAction(this@GalleryActivity).invoke(position)
                }
            }
        })

        viewModel.mediaItems.observe(this, ItemsObserver3<Any>(this))
        viewModel.bucketItems.observe(this, ListObserver<List<SearchParams>>(this))
        // The first album is shown until the user picks another one.
        viewModel.bucketItems.observe(this, Observer { buckets ->
            val first = buckets?.firstOrNull() ?: return@Observer
            if (currentPath.isEmpty()) {
                albumDialog?.itemSource?.onItemClick(binding.albumView, 0, first)
            }
        })
        viewModel.getBuckets(this)
        refreshSummary()
    }

    override fun onResume() {
        super.onResume()
        refreshAction?.let {
            refreshAction = null
            it()
        }
    }

    /** Loads the picked album's items again. */
    fun reloadData() {
        binding.albumView.text = currentLabel
        viewModel.getMediaData(this, currentPath, GalleryViewModel.START_INDEX, PAGE_SIZE, selectedTab)
    }

    /** Drops what has gone to the bin from the list and shows the empty hint when nothing is left. */
    fun refreshItemLists() {
        items.removeAll(removedItems.toSet())
        if (currentIndex >= items.size) currentIndex = maxOf(0, items.size - 1)
        binding.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    /** The summary line: hidden until something has gone to the bin. */
    fun refreshSummary() {
        binding.summaryText.visibility = if (removedItems.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Brings [item] to the front of both lists. */
    fun showItem(item: Track) {
        val position = items.indexOf(item)
        if (position < 0) return
        currentIndex = position
        binding.previewRecycler.scrollToPosition(position)
        binding.thumbnailRecycler.scrollToPosition(position)
    }

    fun galleryAdapter(): MultiTypeAdapter = thumbnailAdapter

    fun previewAdapter(): MultiTypeAdapter = previewAdapter

    /**
     * Sends [item] to the recycle bin on a worker thread (the bin's record is written to its database);
     * [RemoveStatusLambda] takes it off the page once it has gone.
     */
    fun removeToBin(item: Track): Job {
        SetDeleteDragAction(this).invoke()
        return CoroutineScope(Dispatchers.IO).launch {
            queue.enqueue(ImageRemover(Selectable.Wrapper(item), this@GalleryActivity, RemoveStatusLambda(this@GalleryActivity, item)))
        }.also { dragState = GalleryDrag.NONE }
    }

    /** An item swiped up from the preview goes to the bin. */
    private inner class SwipeToDelete : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.UP) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.bindingAdapterPosition
            if (position in items.indices) {
                removeToBin(items[position])
            }
            previewAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val PAGE_SIZE = 500
        private const val THUMBNAIL_DP = 64f

        @JvmStatic
        fun galleryLayoutManager(activity: GalleryActivity): GalleryLayoutManager = activity.layoutManager

        @JvmStatic
        fun galleryBinding(activity: GalleryActivity): CleanupxActivityGalleryBinding = activity.binding

        @JvmStatic
        fun getBinding(activity: GalleryActivity): CleanupxActivityGalleryBinding = activity.binding

        @JvmStatic
        fun refreshItemLists(activity: GalleryActivity) = activity.refreshItemLists()

        @JvmStatic
        fun previewAdapter(activity: GalleryActivity): MultiTypeAdapter = activity.previewAdapter

        @JvmStatic
        fun thumbnailAdapter(activity: GalleryActivity): MultiTypeAdapter = activity.thumbnailAdapter

        /** Scrolls both lists to [position] and shows that item. */
        @JvmStatic
        fun snapTo(activity: GalleryActivity, position: Int) {
            if (position !in activity.items.indices) return
            activity.dragState = GalleryDrag.NONE
            activity.binding.thumbnailRecycler.smoothScrollToPosition(position)
            activity.showItem(activity.items[position])
        }

        /** Picks tab [index]. */
        @JvmStatic
        fun selectTab(activity: GalleryActivity, index: Int) {
            activity.binding.currentTab = index
            activity.reloadData()
        }
    }
}
