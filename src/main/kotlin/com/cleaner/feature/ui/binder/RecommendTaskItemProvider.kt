/*
 * Binds recommended-scene rows for a list. onCreateViewHolder inflates the row, and Holder looks
 * up its three text views once. onBindItem then fills them from the item's cached info and sets
 * the tap handler.
 */
package com.cleaner.feature.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.scenes.landing.ScenesLandingBase
import app.ui.base.BaseListAdapter

/** A recommended scene's row: its title, its description and a button; a tap goes to the click listener. */
class RecommendTaskItemProvider : BaseListAdapter<ScenesLandingBase, RecommendTaskItemProvider.Holder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a row layout that lacks any of these ids fail when the holder is created.
         */
        val title: TextView = itemView.findViewById(R.id.recommend_title)!!
        val desc: TextView = itemView.findViewById(R.id.recommend_desc)!!
        val action: TextView = itemView.findViewById(R.id.recommend_action)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.cleanup_item_recommend, parent, false))

    override fun onBindItem(holder: Holder, item: ScenesLandingBase) {
        val info = item.cacheInfo
        holder.title.text = info.title
        holder.desc.text = info.description
        // An empty button text falls back to the default action string.
        holder.action.text = info.buttonText.ifEmpty { holder.itemView.context.getString(R.string.tx_recommend_action) }
        // The position is read when the row is tapped, not when it is bound, so it reflects later
        // moves.
        holder.itemView.setOnClickListener { view ->
            itemClickListener?.onItemClick(view, holder.bindingAdapterPosition, item)
        }
    }
}
