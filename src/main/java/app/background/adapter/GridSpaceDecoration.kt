/*
 * Adds spacing around items laid out by a GridLayoutManager. Each gap is split between
 * neighbouring columns so every column keeps the same width. With includeEdge the outer edges and
 * the first row's top also get the full space. Without it only the inner gaps do.
 */
package app.background.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpaceDecoration(private val space: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {
    private val paint = Paint()

    init {
        paint.color = Color.WHITE
        paint.alpha = 153
        paint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        (parent.layoutManager as GridLayoutManager?)?.run {
            val spanCount = spanCount
            val position = parent.getChildLayoutPosition(view)
            val column = position % spanCount
            if (includeEdge) {
                // With space 30 and spanCount 3, columns 0 to 2 get left/right of 30/10, 20/20 and
                // 10/30, so every gap and edge is 30.
                outRect.left = space - column * space / spanCount
                outRect.right = space * (column + 1) / spanCount
                if (position < spanCount) {
                    outRect.top = space
                }
                outRect.bottom = space
            } else {
                // With space 30 and spanCount 3, the columns get 0/20, 10/10 and 20/0, so inner
                // gaps are 30 and outer edges are 0.
                outRect.left = column * space / spanCount
                outRect.right = space - (column + 1) * space / spanCount
                if (position >= spanCount) {
                    outRect.top = space
                }
            }
        }
    }
}
