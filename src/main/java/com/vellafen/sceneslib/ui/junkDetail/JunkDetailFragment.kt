/*
 * Builds a two-level list of junk entries and passes the tracks the user keeps selected to another
 * scene. setupViews reads MediaItems from the AppScope store and flattens their tracks. It groups
 * the tracks by width into UpdatePackage headers, then by name into UpdateRule children, each
 * wrapping a copy of the matching MediaItem. observeViewModel pushes the view model's items into
 * the MultiTypeAdapter and shows the formatted total size on the button. The button handler reads
 * the same groups back, collects tracks from active rules and stores them for scene 10.
 */
package com.vellafen.sceneslib.ui.junkDetail

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.ui.mvvm.BaseBindingFragment
import app.download.model.MediaItem
import app.download.model.MediaTrack
import lib.cleanup.ext.view.onClick
import lib.cleanup.main.R
import lib.cleanup.main.databinding.CleanupFragmentJunkDetailBinding
import app.scene.model.UpdatePackage
import app.scene.model.UpdateRule
import app.home.adapter.CleanupJunkDelegate
import app.home.adapter.CleanupJunkDetailAdapter
import app.junk.adapter.ChildCheckListener
import app.junk.adapter.ItemClickListener
import app.junk.adapter.JunkDetailViewModel as JunkViewModel
import app.junk.adapter.JunkDetailViewModelFactory as JunkViewModelFactory
import com.core.common.base.app.store.AppScope
import app.util.file.size.format.readable.ByteSizeFormatter
import lib.guard.reflect.codec.core.Invoker
import lib.guard.text.codec.core.TextDecoder
import shield.strings.StringDecoder

@Route(path = "/scene/fragment/junk_detail")
class JunkDetailFragment :
    BaseBindingFragment<CleanupFragmentJunkDetailBinding, JunkViewModel>() {

    /**
     * Headers and children share one adapter, each type with its own delegate and a listener
     * holding this fragment; lazy creates it once per fragment instance.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(UpdatePackage::class.java, CleanupJunkDelegate().apply {
                itemClickListener = ItemClickListener(this@JunkDetailFragment)
            })
            register(UpdateRule::class, CleanupJunkDetailAdapter().apply {
                itemClickListener = ChildCheckListener(this@JunkDetailFragment)
            })
        }
    }

    override fun setupViews() {
        activity?.title = StringDecoder.decode(byteArrayOf(), 8)
        // The as? cast turns a missing entry or a value of another type into null, which leaves
        // the screen with no groups.
        val junkItems =
            AppScope.instance?.get(TextDecoder.decode(byteArrayOf(), 160)) as? MutableList<MediaItem>
        // Groups are cleared first so that running setupViews again does not duplicate headers.
        viewModel.getGroups().clear()
        if (!junkItems.isNullOrEmpty()) {
            val list = mutableListOf<MediaTrack>()
            junkItems.forEach {
                // Items whose tracks are null add nothing to the flattened list.
                if (it.tracks != null) {
                    list.addAll(it.tracks!!)
                }
            }
            // groupBy keeps first-seen order, so widths [1, 3, 1] give two headers, 1 with two
            // tracks and then 3 with one.
            list.groupBy {
                it.width
            }.forEach { (type, tracks) ->

                val name = when (type) {
                    // Widths 1 to 4 each get their own label, and every other width shares the
                    // last one; widths 0 and 7 still form separate headers with the same label.
                    1 -> StringDecoder.decode(byteArrayOf(), 148)
                    2 -> StringDecoder.decode(byteArrayOf(), 154)
                    3 -> TextDecoder.decode(byteArrayOf(), 37)
                    4 -> StringDecoder.decode(byteArrayOf(), 110)
                    else -> StringDecoder.decode(byteArrayOf(), 102)
                }

                // The header's size is viewModel.sumSizes over all tracks of this width.
                val updatePackage = UpdatePackage(
                    name, viewModel.sumSizes(tracks),
                    false,
                    true, null, 0
                )
                val updateRules = mutableListOf<UpdateRule>()
                // Each name is matched against junkItems titles, and a name with no matching title
                // produces no child.
                tracks.groupBy {
                    it.name
                }.forEach { (name, subTracks) ->
                    // only the first item with a matching title is used
                    junkItems.firstOrNull { item -> name == item.title }?.let { item ->
                        val mediaTracks = mutableListOf<MediaTrack>()
                        mediaTracks.addAll(item.tracks!!)
                        // A new MediaItem is built so that reassigning tracks and duration below
                        // leaves the stored item unchanged.
                        val parentItem = MediaItem(
                            type = item.type,
                            key = item.key,
                            title = item.title,
                            icon = item.icon,
                            duration = item.duration,
                            subtitle = item.subtitle,
                            tracks = mediaTracks

                        )
                        parentItem.tracks = subTracks as MutableList<MediaTrack>
                        // duration is reused to hold the summed size of this child's tracks.
                        parentItem.duration = viewModel.sumSizes(subTracks)
                        updateRules.add(
                            UpdateRule(
                                active = true,
                                target = parentItem,
                                info = updatePackage
                            )
                        )
                    }
                }
                // Rules are attached only after every child is built, and each rule points back to
                // its header through info.
                updatePackage.rules = updateRules
                viewModel.getGroups().add(updatePackage)
            }

            // Reached only when the store held items, after every header has been added.
            viewModel.refreshItems()


        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.items.observe(viewLifecycleOwner) { list ->
            with(binding.recyclerView) {
                // The adapter is attached only when this reflective call on the RecyclerView
                // returns null.
                if (Invoker.callMethod(byteArrayOf(), 151, this) == null) {
                    adapter = this@JunkDetailFragment.adapter
                }
                // Each emission replaces all items and redraws every row.
                this@JunkDetailFragment.adapter.items = list
                this@JunkDetailFragment.adapter.notifyDataSetChanged()
            }
        }
        viewModel.totalSize.observe(viewLifecycleOwner) { totalSize ->
            binding.button.text =
                TextDecoder.decode(byteArrayOf(), 84) + ByteSizeFormatter.formatSize(totalSize)
        }
    }


    override fun observeData() {

        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.button.onClick {
            val context = requireContext()
            val list = mutableListOf<Any?>()
            // Only active rules count; for example, active A with 2 tracks plus inactive B with 3
            // tracks contributes 2 tracks.
            viewModel.getGroups().forEach {
                val rules = mutableListOf<MediaItem>()
                it.rules?.filter { rule -> rule.active }?.forEach { rule ->
                    rules.add(rule.target)
                }
                rules.forEach { mediaItem ->
                    if (mediaItem.tracks != null) {
                        list.addAll(mediaItem.tracks!!)
                    }
                }
            }
            // Tracks are stored and the scene is started only when something is selected, but
            // finishEvent is posted either way.
            if (list.isNotEmpty()) {
                AppScope.instance?.put(
                    StringDecoder.decode(byteArrayOf(), 0),
                    list
                )
                ScenesManager.instance
                    .startScene(context, 10)
            }
            viewModel.finishEvent.post(true)
        }
    }

    override fun getLayoutId2() = R.layout.cleanup_fragment_junk_detail

    /**
     * The view model is scoped to this fragment's own viewModelStore.
     */
    override fun createViewModel(): JunkViewModel =
        ViewModelProvider(viewModelStore, JunkViewModelFactory()).get(JunkViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {}

    companion object {
        /**
         * Lets Java or other static callers reach the fragment's view model.
         */
        @JvmStatic
        fun getViewModelFrom(fragment: JunkDetailFragment): JunkViewModel = fragment.viewModel
    }
}
