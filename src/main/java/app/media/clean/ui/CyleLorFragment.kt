package app.media.clean.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.mvvm.BaseBindingFragment
import app.cleanup.ui.adapter.CategoryAdapter
import app.cleanup.ui.adapter.MediaChildAdapter
import app.net.model.StateSnapshot
import app.feature.media.selection.MediaSelection
import app.wechat.viewmodel.AuthViewModel as CyleLorViewModel
import app.media.cleanup.R
import app.media.cleanup.databinding.CleanupFragmentCyleLorBinding
import app.cleanup.model.Track
import app.download.model.MediaItem
import app.download.model.MediaTrack
import com.drakeet.multitype.MultiTypeAdapter

class CyleLorFragment : BaseBindingFragment<CleanupFragmentCyleLorBinding, CyleLorViewModel>() {

    companion object {
        init {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 190)
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 183)
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 231)
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 141)
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 205)
        }

        fun newInstance(selectedIds: java.util.ArrayList<Int>, showHeaders: Boolean, mode: String): CyleLorFragment {
            val args = Bundle()
            args.putIntegerArrayList(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 231), selectedIds)
            args.putBoolean(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 138), showHeaders)
            args.putString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 89), mode)
            val fragment = CyleLorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(StateSnapshot::class.java, CategoryAdapter(
                SelectionToggleLambda(this@CyleLorFragment)
            ))
            register(MediaTrack::class.java, MediaChildAdapter { })
        }
    }

    private var allSelected: Boolean = false
    var mediaList: List<MediaTrack>? = null
    var selectedIds: java.util.ArrayList<Int> = ArrayList()
    private var showHeaders: Boolean = true
    var mode: String = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 77)

    private val tracks: ArrayList<Track> = ArrayList()
    val items: ArrayList<Any> = ArrayList()
    var selectMode: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        val ids = arguments?.getIntegerArrayList(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 100))
            ?: throw NullPointerException(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 123))
        selectedIds = ids

        showHeaders = arguments?.getBoolean(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 154)) ?: true
        mode = arguments?.getString(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 123),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 43))
            ?: oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 108)

        MediaSelection.Companion.getInstance().selectedLiveData.observe(viewLifecycleOwner, Observer<List<MediaTrack>> { selected ->
            allSelected = selected.isNotEmpty() && selected.size == mediaList?.size
        })
        viewModel.accountLive.observe(viewLifecycleOwner, Observer<MediaItem> { item ->
            mediaList = item.tracks
            convertData(viewModel.sortType)
        })
        viewModel.sortTypeLiveData.observe(viewLifecycleOwner, Observer<Int> { sortType ->
            convertData(sortType)
        })
        viewModel.sortTypeLiveData.value = viewModel.sortType

        when (mode) {
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 190) -> binding.explTwoText.text =
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 180)
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 98) -> binding.explTwoText.text =
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 58)
        }
    }

    override fun observeData() {
        val recyclerView = binding.recyclerView
        val layoutManager = GridLayoutManager(context, 3)
        // Group headers take the full row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val type = adapter.items[position]
                return when (type) {
                    is StateSnapshot -> 3
                    else -> 1
                }
            }
        }
        recyclerView.layoutManager = layoutManager
        binding.btnAction.setOnClickListener {
            if (allSelected) {
                MediaSelection.Companion.getInstance().clearSelection()
            } else {
                MediaSelection.Companion.getInstance().setSelection(mediaList!!, false)
            }
        }
    }

    override fun getLayoutId2(): Int =
        R.layout.cleanup_fragment_media_clean

    override fun createViewModel(): CyleLorViewModel =
        ViewModelProvider(requireActivity(), CyleLorViewModel.Factory()).get(CyleLorViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun releaseResources() {

    }

    fun convertData(sortType: Int) {
        when (sortType) {
            1 -> mediaList = mediaList?.sortedByDescending { it.duration }
            2 -> mediaList = mediaList?.sortedBy { it.duration }
            4 -> mediaList = mediaList?.sortedByDescending { it.modified }
            8 -> mediaList = mediaList?.sortedBy { it.modified }
        }
        val list = mediaList
        val recyclerView = binding.recyclerView
        if (o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o000OOo(byteArrayOf(), 29, recyclerView) == null) {
            binding.recyclerView.adapter = adapter
        }
        tracks.clear()
        val grouped = list?.groupBy { track ->
            val timeDiff = System.currentTimeMillis() - track.duration
            when {
                timeDiff < 7L * 24 * 60 * 60 * 1000 -> 1 // 本周
                timeDiff < 30L * 24 * 60 * 60 * 1000 -> 2 // 本月
                timeDiff < 365L * 24 * 60 * 60 * 1000 -> 3 // 本年
                else -> 4 // 更早
            }
        }

        items.clear()
        grouped?.forEach { (type, trackList) ->
            if (showHeaders) {
                items.add(StateSnapshot(true, type, trackList))
            }
            items.addAll(trackList)
        }
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}
