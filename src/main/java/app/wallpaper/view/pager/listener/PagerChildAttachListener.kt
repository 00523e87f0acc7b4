package app.wallpaper.view.pager.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager

class PagerChildAttachListener(private val layoutManager: ViewPagerLayoutManager): RecyclerView.oo0oOo_2 {

    override fun o00oO0o(view: View) {
        if (layoutManager.scrollDistance >= 0) {
            layoutManager.pageChangeListener?.onPageScrolled(true, layoutManager.o0Oo0oo0(view))
        } else {
            layoutManager.pageChangeListener?.onPageScrolled(false, layoutManager.o0Oo0oo0(view))
        }
        layoutManager.pageChangeListener?.onPageScrolled(true, layoutManager.o0Oo0oo0(view))
    }

    override fun o0Oo0(view: View) {
        if (layoutManager.pageChangeListener != null && layoutManager.ooOoo00() == 1)
            layoutManager.pageChangeListener?.onPageDragStart()
    }


}
