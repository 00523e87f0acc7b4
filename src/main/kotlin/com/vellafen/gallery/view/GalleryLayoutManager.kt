package com.vellafen.gallery.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Horizontal layout manager of the gallery's carousels: [centerPosition] is the item nearest to the middle of the
 * list, and when a scroll comes to rest that item is handed to [onItemSelectedListener].
 */
class GalleryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    var onItemSelectedListener: OnItemSelectedListener? = null
    private var recyclerView: RecyclerView? = null

    /** The adapter position of the child whose middle is nearest to the list's middle, or -1 when there is none. */
    val centerPosition: Int
        get() = centerView()?.let { getPosition(it) } ?: RecyclerView.NO_POSITION

    private fun centerView(): View? {
        val middle = (paddingLeft + width - paddingRight) / 2
        var nearest: View? = null
        var distance = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val d = abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2 - middle)
            if (d < distance) {
                distance = d
                nearest = child
            }
        }
        return nearest
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val list = recyclerView ?: return
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val view = centerView() ?: return
            onItemSelectedListener?.onItemClick(list, view, getPosition(view))
        }
    }

    interface OnItemClickListener {
        fun onItemClick(parent: RecyclerView, view: View, position: Int)
    }

    interface OnItemSelectedListener {
        fun onItemClick(recyclerView: RecyclerView, view: View, position: Int)
    }
}
