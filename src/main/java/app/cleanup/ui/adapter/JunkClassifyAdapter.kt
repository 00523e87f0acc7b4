/*
 * Lists BatchSettings items in a RecyclerView, with one JunkClassifyHolder per
 * cleanup_item_junk_classify row. Each holder registers itself once, at creation, as the debounced
 * click listener of its ivCheck view. bind then refreshes only the check icon, name and size text.
 * A click reports the row's current position and item to itemClickListener.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.mvvm.BindingAdapter
import app.R.layout as LayoutResIds
import app.R.drawable as ResourceIds
import app.cleanup.core.databinding.FragmentNewsSingleBinding
import app.net.model.BatchSettings
import app.network.check.setDebouncedClickListener
import app.util.file.size.format.readable.ByteSizeFormatter

class JunkClassifyAdapter : BindingAdapter<BatchSettings>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(LayoutResIds.cleanup_item_junk_classify, parent, false)
        return JunkClassifyHolder(itemView)
    }

    inner class JunkClassifyHolder(itemView: View) :
        BindingAdapter<BatchSettings>.BindingViewHolder(itemView), View.OnClickListener {

        init {
            // The listener is attached in init, not in bind, so rebinding a reused holder never
            // attaches it again.
            binding as FragmentNewsSingleBinding
            binding.ivCheck.setDebouncedClickListener(this)
        }

        override fun bind(data: BatchSettings) {
            binding as FragmentNewsSingleBinding
            // enabled chooses between the selected and the normal round box drawable.
            if (data.enabled) {
                binding.ivCheck.setBackgroundResource(ResourceIds.cleanup_box_round_sel)
            } else {
                binding.ivCheck.setBackgroundResource(ResourceIds.cleanup_box_round_nor)
            }

            binding.tvName.text = data.name
            // The size line is a fixed leading text, then timeoutMillis formatted by
            // ByteSizeFormatter as a value and then a unit.
            binding.tvSize.text = StringBuilder()
                .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 105))
                .append(ByteSizeFormatter.formatValue(data.timeoutMillis))
                .append(ByteSizeFormatter.formatUnit(data.timeoutMillis))
                .toString()
        }

        override fun onClick(v: View) {
            val position = layoutPosition
            itemClickListener?.onItemClick(v, position, adapter.items[position] as BatchSettings)
        }
    }
}
