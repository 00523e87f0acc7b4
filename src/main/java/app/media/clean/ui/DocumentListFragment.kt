/*
 * Shows a list of tracks supplied by a view model shared with the activity. The tracks are sorted
 * by a type and, when headers are on, broken into age groups, each led by a header item. The
 * sorting and grouping run in groupItems, which rebuilds the shared items list and hands it to the
 * adapter. observeData wires the account list, the sort type and the shared selection to observers
 * that receive this fragment. Arguments from newInstance pick the tab's types and whether headers
 * show.
 */
package app.media.clean.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleanup.ui.adapter.CategoryAdapter
import app.cleanup.ui.adapter.CleanupDocumentAdapterDelegate
import app.download.model.MediaItem
import app.download.model.MediaTrack
import app.feature.media.selection.MediaSelection
import app.media.cleanup.R
import app.media.cleanup.databinding.CleanupFragmentCyleLorBinding
import app.net.model.StateSnapshot
import app.ui.mvvm.BaseBindingFragment
import app.wechat.viewmodel.AuthViewModel
import com.drakeet.multitype.MultiTypeAdapter

/**
 * One page of the document cleaner: the page's documents (the account's tracks), ordered by the page's first
 * type and, with headers, grouped by age; each group folds. Its [fileTypes] are the sort types its tab offers.
 */
class DocumentListFragment : BaseBindingFragment<CleanupFragmentCyleLorBinding, AuthViewModel>() {

    /**
     * Null until tracks arrive; the select-all click ignores a null list, and groupItems treats
     * null as no tracks.
     */
    var documents: List<MediaTrack>? = null
    var fileTypes: ArrayList<Int> = ArrayList()
    var showHeaders: Boolean = true
    /**
     * Chooses what select-all does: true clears the shared selection, false selects every track.
     */
    var selectMode: Boolean = false
    val items: ArrayList<Any> = ArrayList()

    /**
     * Built on first use, after the fragment exists, since both delegates take this fragment;
     * header items and tracks are told apart by their class.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(StateSnapshot::class.java, CategoryAdapter(SelectionToggleHandler(this@DocumentListFragment)))
            register(MediaTrack::class.java, CleanupDocumentAdapterDelegate(FileOpener(this@DocumentListFragment)))
        }
    }

    override fun getLayoutId2(): Int = R.layout.cleanup_fragment_media_clean

    override fun createViewModel(): AuthViewModel =
        ViewModelProvider(requireActivity(), AuthViewModel.Factory()).get(AuthViewModel::class.java)

    override fun setupViews() {
        // Missing arguments fall back to no types and headers shown.
        fileTypes = arguments?.getIntegerArrayList(KEY_TYPES) ?: ArrayList()
        showHeaders = arguments?.getBoolean(KEY_HEADERS, true) ?: true
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.selectAllView.setOnClickListener {
            val list = documents ?: return@setOnClickListener
            if (selectMode) {
                MediaSelection.getInstance().clearSelection()
            } else {
                MediaSelection.getInstance().setSelection(list, false)
            }
        }
    }

    override fun observeData() {
        viewModel.accountLive.observe(viewLifecycleOwner, ResultListObserver<MediaItem>(this))
        viewModel.sortTypeLiveData.observe(viewLifecycleOwner, ValueChangeObserver<Int>(this))
        MediaSelection.getInstance().selectedLiveData.observe(viewLifecycleOwner, SelectAllObserver<List<MediaTrack>>(this))
    }

    companion object Factory {
        private const val KEY_TYPES = "types"
        private const val KEY_HEADERS = "headers"
        /**
         * One day in ms: 24*60*60*1000 = 86,400,000.
         */
        private const val DAY = 24L * 60 * 60 * 1000

        fun newInstance(types: ArrayList<Int>, showHeaders: Boolean): DocumentListFragment {
            return DocumentListFragment().apply {
                arguments = Bundle().apply {
                    putIntegerArrayList(KEY_TYPES, types)
                    putBoolean(KEY_HEADERS, showHeaders)
                }
            }
        }

        fun getBinding(owner: DocumentListFragment): CleanupFragmentCyleLorBinding = owner.binding

        /** Orders the documents by [type] (1 newest, 2 oldest, 4 largest, 8 smallest first) and lists them. */
        fun groupItems(owner: DocumentListFragment, type: Int) {
            // Null documents list as empty, so the list is cleared and no headers are made.
            val documents = owner.documents ?: emptyList()
            val sorted = when (type) {
                1 -> documents.sortedByDescending { it.duration }
                2 -> documents.sortedBy { it.duration }
                4 -> documents.sortedByDescending { it.modified }
                8 -> documents.sortedBy { it.modified }
                else -> documents
            }
            // Clearing first rebuilds the list from scratch on each call; the adapter holds this
            // same list instance.
            owner.items.clear()
            if (owner.showHeaders) {
                val now = System.currentTimeMillis()
                // groupBy keeps keys in first-seen order, so headers follow the sorted order. For
                // example, a track whose duration field lies 10 days before now gets an age of
                // 864,000,000 ms: not under 7 days but under 30, so group 2.
                sorted.groupBy { track ->
                    val age = now - track.duration
                    when {
                        age < 7 * DAY -> 1
                        age < 30 * DAY -> 2
                        age < 365 * DAY -> 3
                        else -> 4
                    }
                }.forEach { (group, tracks) ->
                    owner.items.add(StateSnapshot(true, group, tracks))
                    owner.items.addAll(tracks)
                }
            } else {
                owner.items.addAll(sorted)
            }
            // Every item is redrawn, as the whole list may have changed.
            owner.adapter.items = owner.items
            owner.adapter.notifyDataSetChanged()
        }
    }
}
