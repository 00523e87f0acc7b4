package com.mc.cpyr.lib_common.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.drakeet.multitype.ItemViewBinder
import com.mc.cpyr.lib_common.bean.VideoBean

/** A full-page wallpaper row: its picture view and the container the player puts a video in; a tap is reported. */
class VideoItemBinder(private val listener: OnItemClickListener) :
    ItemViewBinder<VideoBean, VideoItemBinder.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.wallpaper_item_video, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: VideoBean) {
        holder.itemView.setOnClickListener { listener.onItemClick(it, holder.bindingAdapterPosition) }
    }
}
