/*
 * Binds UpdateRule items into rows of the detail-child layout. Each row shows the target's icon,
 * its title, an optional tip taken from the target's key value, and a formatted size. A tap on the
 * row's delete button goes to the adapter's item click listener, together with the row's position
 * and its UpdateRule.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.lib.common.util.format.size.formatSize
import app.network.check.setDebouncedClickListener
import app.core.scenes.R
import app.core.scenes.databinding.CleanupItemJunkDetailChildBinding
import app.scene.model.UpdateRule
import app.ui.mvvm.BindingAdapter

class CleanupJunkDetailAdapter : BindingAdapter<UpdateRule>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_junk_detail_child, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder : BindingViewHolder,
            View.OnClickListener {

        /**
         * The listener is attached once when the holder is created, not on each bind. A recycled
         * row therefore keeps a single debounced listener, and onClick looks up its item only when
         * tapped.
         */
        constructor(view: View) : super(view) {
            (binding as CleanupItemJunkDetailChildBinding).deleteButton.setDebouncedClickListener(this)
        }

        override fun bind(item: UpdateRule) {
            val binding = binding as CleanupItemJunkDetailChildBinding
            binding.item = item

            // icon, title
            binding.icon.setImageDrawable(item.target.icon)
            binding.title.setText(item.target.title)

            // info
            val s = item.target.key?.value ?: ""
            // A null key and an empty value are handled the same way: both give GONE, so the tip
            // takes no space in the row.
            if (s.isNotEmpty()) {
                binding.tip.setVisibility(View.VISIBLE)
                binding.tip.text = s
            } else {
                binding.tip.setVisibility(View.GONE)
            }

            // size
            binding.size.setText(formatSize(item.target.duration))
        }

        override fun onClick(v: View) {
            // layoutPosition is read at tap time, so the reported item is the one this row shows
            // now, even after rebinding.
            itemClickListener?.onItemClick(v, layoutPosition, adapterItems.get(layoutPosition) as UpdateRule)
        }
    }
}
