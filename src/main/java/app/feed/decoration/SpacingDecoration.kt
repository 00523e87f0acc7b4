/*
 * Spaces staggered-grid items by splitting the column gap between neighbouring spans and adding a
 * full gap below each item.
 */
package app.feed.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpacingDecoration(var spacing: Int) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    // spacing is read as dp, so 8 at density 2 gives 16 px: even spans get 8 px on the right and
    // odd spans 8 px on the left, which makes 16 px between them.
    val spaceHalf = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      spacing.toFloat(),
      Resources.getSystem().displayMetrics
    ).toInt()
    val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams

    val spanIndex = layoutParams.spanIndex
    if (spanIndex % 2 == 0) {
      outRect.left = 0
      outRect.right = spaceHalf / 2
    } else {
      outRect.left = spaceHalf / 2
      outRect.right = 0
    }
    outRect.bottom = spaceHalf
  }
}
