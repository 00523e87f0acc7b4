/*
 * Keeps the list and its tab strip in step. When a scroll settles in selection mode, it brings the
 * item at currentIndex to the left edge. While the screen is edited, it moves to the tab whose
 * selectionMap range holds the last visible position.
 */
package app.background.exit

import androidx.recyclerview.widget.RecyclerView
import app.download.cache.DownloadLogger
import background.edit.BackgroundEditActivity

class RecyclerScrollListener(private val activity: BackgroundEditActivity): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The flag is consumed once, and only the off-screen case sets it again so that the next
        // state change can finish the alignment.
        if(activity.isSelectionMode) {
            activity.isSelectionMode = false
            val layoutManager = BackgroundEditActivity.getLayoutManager(activity)
            val openIndex = activity.currentIndex
            val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleIndex = layoutManager.findLastVisibleItemPosition()
            when {
                openIndex <= firstVisibleIndex ->
                    recyclerView.scrollToPosition(openIndex)

                openIndex <= lastVisibleIndex -> {
                    // Child indices count from the first visible item, so with first 3 and
                    // openIndex 5 the list scrolls by child 2's left offset.
                    val left = recyclerView.getChildAt(openIndex - firstVisibleIndex).left
                    recyclerView.smoothScrollBy(left, 0)
                }

                else -> {
                    recyclerView.scrollToPosition(openIndex)
                    activity.currentIndex = openIndex
                    activity.isSelectionMode = true
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if(!activity.isEdited) return
        val lastIndex = activity.layoutManager.value.findLastVisibleItemPosition()
        BackgroundEditActivity.getLayoutManager(activity).findFirstVisibleItemPosition()
        // Both bounds are strict: with range [2,5], a lastIndex of 3 or 4 selects that tab, while
        // 2 or 5 does not.
        for((index, range) in activity.selectionMap.filterValues { it[0] < lastIndex && it[1] > lastIndex }){
            DownloadLogger.getLogger().log(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 121) + index)
            BackgroundEditActivity.getBinding(activity).stickerPanelPart.tabLayout.setScrollPosition(index, 0f, true, true)
        }

    }
}
