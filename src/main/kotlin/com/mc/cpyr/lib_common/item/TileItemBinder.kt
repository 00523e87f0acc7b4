package com.mc.cpyr.lib_common.item

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import com.drakeet.multitype.ItemViewBinder

/** A full-page tile between wallpapers, shown in the given page for the given placement; the ad stand-ins fill none. */
class TileItemBinder(private val fragment: Fragment, val placement: String) :
    ItemViewBinder<Homechatiles, TileItemBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = FrameLayout(fragment.requireContext())
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Homechatiles) {
    }
}
