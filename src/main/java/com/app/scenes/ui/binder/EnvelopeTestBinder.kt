package com.app.scenes.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.scene.model.RankedItem
import com.app.scenes.R
import com.drakeet.multitype.ItemViewBinder

/**
 * A row of the red-envelope network test: the app's icon, name and address, and its result (the measured delay once
 * tested, state 2). A tap on the result hands the row to [onItemClickListener].
 */
class EnvelopeTestBinder : ItemViewBinder<RankedItem, EnvelopeTestBinder.Holder>() {

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, item: RankedItem)
    }

    var onItemClickListener: OnItemClickListener? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.requireViewById(R.id.iv_icon)
        val name: TextView = view.requireViewById(R.id.tv_name)
        val label: TextView = view.requireViewById(R.id.tv_label)
        val status: TextView = view.requireViewById(R.id.tv_status)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.scenes_item_envelope_test, parent, false))

    override fun onBindViewHolder(holder: Holder, item: RankedItem) {
        holder.icon.setImageResource(item.code)
        holder.name.text = item.name
        holder.label.text = item.label
        holder.status.text = if (item.state == 2) item.priority.toString() else ""
        holder.status.isActivated = item.state == 3
        holder.status.setOnClickListener { onItemClickListener?.onItemClick(it, holder.bindingAdapterPosition, item) }
    }
}
