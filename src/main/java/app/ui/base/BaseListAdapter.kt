/*
 * RecyclerView adapter base with an optional click listener that receives the clicked view,
 * position and item.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import core.widget.adapter.HotBaiduImpl

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : HotBaiduImpl<T, VH>() {
    var itemClickListener: OnItemClickListener<T>? = null

    /**
     * A fun interface, so a lambda can be assigned.
     */
    fun interface OnItemClickListener<in T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
}
