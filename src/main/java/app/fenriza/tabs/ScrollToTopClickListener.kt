/*
 * Resets a collapsed header on click: the header's CoordinatorLayout behavior is checked, and only
 * an AppBarLayout.Behavior with a nonzero offset, while pages exist, triggers the reset.
 */
package app.fenriza.tabs

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

/**
 * 点击时，若AppBar已偏移，将当前页列表滚动到头部，并将AppBar偏移重置为0.
 */
class ScrollToTopClickListener(val fragment: FenriZaFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val behavior =
            (fragment.binding.headerLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val offsetHolder: AppBarLayout.Behavior = behavior
            val offset = offsetHolder.topAndBottomOffset
            if (offset != 0 && fragment.items.size > 0) {
                // fragment.page selects the current entry of items, which PagerSetupObserver fills
                // with MagicTabFragment instances.
                val itemFragment = fragment.items[fragment.page] as MagicTabFragment
                itemFragment.binding.recyclerView.scrollToPosition(0)
                offsetHolder.setTopAndBottomOffset(0)
            }
        }
    }
}
