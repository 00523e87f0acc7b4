/*
 * A StaggeredGridLayoutManager subclass whose only override passes vertical scrolls straight to
 * the base class, which returns the distance actually consumed.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ExpandStaggeredManager : StaggeredGridLayoutManager {

    /**
     * Only this four-argument constructor exists, the form RecyclerView uses for a layout manager
     * named in XML.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        return super.scrollVerticallyBy(dy, recycler, state)
    }

}
