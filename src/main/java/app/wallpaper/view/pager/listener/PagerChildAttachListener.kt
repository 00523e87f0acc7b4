/*
 * Turns RecyclerView child attach and detach events into calls on the layout manager's page change
 * listener.
 */
package app.wallpaper.view.pager.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager

class PagerChildAttachListener(private val layoutManager: ViewPagerLayoutManager): RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        // A newly attached child reports isNext true when the last scroll delta is zero or
        // positive, false when negative.
        if (layoutManager.lastScrollDelta >= 0) {
            layoutManager.pageChangeListener?.onPageScrolled(true, layoutManager.getPosition(view))
        } else {
            layoutManager.pageChangeListener?.onPageScrolled(false, layoutManager.getPosition(view))
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // Drag start fires only when one child is still attached after a detach.
        if (layoutManager.pageChangeListener != null && layoutManager.childCount == 1)
            layoutManager.pageChangeListener?.onPageDragStart()
    }


}
