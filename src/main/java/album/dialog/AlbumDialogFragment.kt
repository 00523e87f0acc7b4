/*
 * Shows a fixed-height dialog with a two-column grid of SearchParams items, fed by a
 * MultiTypeAdapter, and a close button that dismisses it. createBinding inflates the layout, wires
 * the close button, grid layout, spacing decoration and adapter, and stores the result in the
 * lateinit binding field, so reading binding before that call throws. The adapter is built on
 * first access and hands item clicks to a VideoItemClickListener that holds this fragment.
 */
package album.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.cleanup.adapter.BucketAdapter
import app.cleanup.model.SearchParams
import app.R.layout as CleanupLayouts
import app.ui.base.BaseListAdapter
import com.app.cleanup.databinding.AlbumDialogBinding
import app.framework.core.component.AppComponentHolder.baseAppComponent
import com.base.lib.core.app.widget.drawable.SpaceDrawable
import app.base.lib.common.dialog.BaseBindingDialogFragment
import app.common.util.CoroutineUtils.createLazy
import com.drakeet.multitype.MultiTypeAdapter

class AlbumDialogFragment : BaseBindingDialogFragment()
{
	var itemSource:BaseListAdapter.OnItemClickListener<SearchParams>? = null
	lateinit var binding:AlbumDialogBinding
	var items:MutableList<SearchParams> = mutableListOf()
	
	// 473dp converted to pixels
	override fun getDialogHeight() = (o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0O00O(
		byteArrayOf(), 155, baseAppComponent.context().resources
	).density * 473.0f + 0.5f).toInt()
	
	override fun createBinding(
		layoutInflater:LayoutInflater,
		viewGroup:ViewGroup?
	):ViewDataBinding {
		// attachToRoot is false, so the root is returned unattached and the base class places it
		// itself.
		binding = DataBindingUtil.inflate<AlbumDialogBinding>(layoutInflater, CleanupLayouts.cleanupx_dialog_album, viewGroup, false)
			.also {
				it.btnClose.setOnClickListener(DismissClickListener(this))
				it.recyclerView.layoutManager = GridLayoutManager(context, 2)
				// 7dp spacing between grid items
				val spacing = (o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0O00O(
					byteArrayOf(), 155, baseAppComponent.context().resources
				).density * 7.0f + 0.5f).toInt()
				// The spacing above rounds to the nearest pixel: at density 2.75, 7 × 2.75 + 0.5 =
				// 19.75, which toInt truncates to 19 px. Orientation 0 is
				// DividerItemDecoration.HORIZONTAL, so each item is offset sideways by the
				// drawable's intrinsic width.
				it.recyclerView.addItemDecoration(
					DividerItemDecoration(activity, 0).also { decoration ->
						decoration.setDrawable(SpaceDrawable(spacing))
					}
				)
				// This is the first read of the lazy adapter, so the BucketAdapter registration
				// happens before the grid binds any item.
				it.recyclerView.adapter = adapter
			}
		return binding
	}
	
	
	val adapter:MultiTypeAdapter by createLazy {
		MultiTypeAdapter().also {
			// Only SearchParams has a registered binder, so the list may hold only that type.
			it.register<SearchParams>(
				BucketAdapter().also {
					it.itemClickListener = VideoItemClickListener(this)
				}
			)
		}
	}

	
	// 312dp converted to pixels
	val peekHeight get() = (o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.ooO0O00O(
		byteArrayOf(), 155, baseAppComponent.context().resources
	).density * 312.0f + 0.5f).toInt()
	
	override fun onDestroyView()
	{
		super.onDestroyView()
	}
	
	fun initData() {}
	
	companion object {
	}
}
