/*
 * Builds and binds the list rows that show Keyword items, and reports a tapped row's Keyword
 * through the onItemClick callback. The host list calls createViewHolder to inflate a row, then
 * bindViewHolder, which casts the holder and item and sends them through prepareHolder and
 * bindKeyword. The holder is its own click listener and reads the Keyword back from its binding
 * when tapped.
 */
package app.quavilor.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.base.core.kit.adapter.BaseViewHolder2
import app.quavilor.databinding.ItemSearchKeysBinding
import app.download.model.ResultCallback
import app.ui.list.HotBaiduImpl

class KeywordAdapter(
    val onItemClick: ResultCallback<Keyword>
) : HotBaiduImpl() {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = ItemSearchKeysBinding.inflate(
            inflater,
            parent,
            false
        )
        return KeywordViewHolder(binding)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if this adapter is registered for anything other
        // than Keyword items.
        val keywordHolder = holder as KeywordViewHolder
        val keyword = item as Keyword
        prepareHolder(keywordHolder)
        keywordHolder.bindKeyword(keyword)
    }

    inner class KeywordViewHolder(binding: ItemSearchKeysBinding) : BaseViewHolder2<Any>(binding),
        View.OnClickListener {

        /**
         * The base-class bind path goes through bindKeyword too, so both entry points set up a row
         * the same way.
         */
        override fun bind(item: Any, position: Int) {
            bindKeyword(item as Keyword)
        }

        fun bindKeyword(keyword: Keyword) {
            (binding as ItemSearchKeysBinding).keyword = keyword
            // The holder itself is the listener, so onClick reads whatever keyword the binding
            // holds at tap time, which stays correct after the row is recycled and rebound.
            binding.keywordItem.setOnClickListener(this)
            // Applies the new keyword immediately, so a recycled row does not show the previous
            // keyword's text for a frame.
            binding.executePendingBindings()
        }

        override fun onClick(v: View) {
            (binding as ItemSearchKeysBinding).keyword?.let { onItemClick.accept(it) }
        }
    }
}
