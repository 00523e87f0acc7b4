/*
 * Builds a collapsible panel holding two vertical lists, a group list of BatchSettings rows and a
 * detail list of ConfigEntry rows, each with its own MultiTypeAdapter. createView inflates and
 * binds the layout, registers one item binder per list, and wires taps on the header to flip the
 * expanded state, whose observer swaps the arrow icon and shows or hides the group list. Dismissal
 * is reported through the constructor callbacks. createView must run before expanded changes or
 * updateItemByType is called, because both use the lateinit binding and adapter.
 */
package app.scan.header

import codec.text.TextDecoder
import app.base.lib.common.ext.res.ResUtils
import com.cleaner.cleanup.R
import com.cleaner.cleanup.databinding.CleanupTxJunkContainerBinding
import app.cleanup.ui.adapter.CleanupMenuAdapter
import app.cleanup.ui.adapter.JunkClassifyAdapter
import app.net.model.BatchSettings
import app.net.model.ConfigEntry
import com.cleaner.junk.entity.JunkGroup
import app.download.model.MediaItem
import app.net.model.UrlComponents
import com.drakeet.multitype.MultiTypeAdapter
import app.framework.core.component.AppComponentHolder.baseAppComponent
import com.framework.base.core.app.widget.divider.DividerDrawable
import com.tools.view.helper.SpanUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vellafen.module.viewContainer.BaseViewContainer

import kotlin.properties.Delegates

/**
 * The callbacks are vars, so a caller can replace them after construction; the click listeners
 * created in createView are given this container itself.
 */
class JunkContainer(
    context: Context,
    var onDismissCallback: () -> Unit,
    var onItemToggledCallback: (Boolean, BatchSettings) -> Unit,
    var onItemClickCallback: (ConfigEntry) -> Unit
) : BaseViewContainer<Any?>(context) {

     lateinit var binding: CleanupTxJunkContainerBinding
    lateinit var adapter: MultiTypeAdapter
    var junkGroup: JunkGroup? = null
    lateinit var groupAdapter: MultiTypeAdapter
    var rowCount = 0
    var items = ArrayList<BatchSettings>()
    /** The page's animation (image folder and file), as the clean page hands it over. */
    var animationInfo: UrlComponents? = null

    // Switches the arrow icon and shows or hides the group list whenever the state changes.
     private var expanded by Delegates.observable(true) { _, _, isExpanded ->
        if (isExpanded) {
            binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down)
            binding.groupRecycler.visibility = View.VISIBLE
        } else {
            binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up)
            SpanUtils.setViewVisibility(byteArrayOf(), 169, binding.groupRecycler, 8)
        }
    }

    override fun createView(context: Context): View {
        val inflater = LayoutInflater.from(context)
         // Inflating with no parent leaves the root without layout params, which is why they are
         // set explicitly below.
         val root = inflater.inflate(R.layout.cleanup_tx_junk_container, null, false)
        attachRootView(root)

         // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
         val layoutParams = RelativeLayout.LayoutParams(
            -1,
            -2
        )
        rootView.layoutParams = layoutParams

        // bind returns null if the view is not a data-binding layout, and the !! then throws.
        binding = DataBindingUtil.bind(rootView)!!
        binding.let {
            groupAdapter = MultiTypeAdapter()
            adapter = MultiTypeAdapter()

            // Only BatchSettings is registered on the group adapter and only ConfigEntry on the
            // detail adapter, so each list expects items of that one type.
            groupAdapter.register(BatchSettings::class, JunkClassifyAdapter().apply {
                itemClickListener = CheckToggleListener(this@JunkContainer)
            })
            adapter.register(ConfigEntry::class, CleanupMenuAdapter().apply {
                itemClickListener = CallbackItemClickListener(this@JunkContainer)
            })

             val topRv = binding.groupRecycler
            setupRecycler(topRv, groupAdapter)

             val subRv = binding.detailRecycler
            setupRecycler(subRv, adapter)

            // Each tap inverts expanded, which runs the observer; the initial true does not run
            // it, so the first layout state comes from the XML.
            it.headerLayout.setOnClickListener { expanded = !expanded }
            it.actionText.setOnClickListener { onDismissCallback() }

            it.actionText.text = TextDecoder.decode(byteArrayOf(), 128)
            // The action text starts at half opacity.
            it.actionText.alpha = 0.5f
            SpanUtils.setViewEnabled(byteArrayOf(), 224, it.actionText, false)
        }
        return rootView
    }

     /**
      * Each call adds a new decoration, so calling it twice on the same RecyclerView stacks two
      * dividers.
      */
     fun setupRecycler(recyclerView: RecyclerView, adapter: MultiTypeAdapter) {
        recyclerView.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                val resources = baseAppComponent.application().resources
                // One dp in pixels, rounded.
                val padding = (SpanUtils.getDisplayMetrics(byteArrayOf(), 155, resources).density * 1.0f + 0.5f).toInt()
                // The rounded value goes to DividerDrawable; at density 2.75, 2.75 + 0.5 = 3.25
                // truncates to 3 pixels.
                setDrawable(DividerDrawable(padding).apply {
                    // A color resource loaded as a drawable fills the divider with that color.
                    drawable = ResourcesCompat.getDrawable(
                        ResUtils.getResources(),
                        R.color.cleanup_divider,
                        null
                    )
                })
            })
            this.adapter = adapter
        }
    }

     /**
      * Every entry whose type matches gets the file as extra, not just the first match.
      */
     fun updateItemByType(type: Int, file: MediaItem) {
        // The cast is unchecked, so adapter.items must hold only ConfigEntry, or iteration throws
        // ClassCastException.
        for (entry in adapter.items as List<ConfigEntry>) {
            if (type == entry.type) {
                entry.extra = file
            }
        }
        // Rebinds every row, even when no entry matched the type.
        adapter.notifyDataSetChanged()
    }
}
