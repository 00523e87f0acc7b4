/*
 * Keeps a TabLayout in step with a ViewPager2. It records the last two scroll states and moves the
 * tab indicator and text while the pager scrolls. When a page is selected, it selects the matching
 * tab and passes the index to pageSelectedListener.
 */
package app.ads.api

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer

class TabPageChangeCallback(
    var tabLayout: TabLayout,
    val pageSelectedListener: Consumer<Int>
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Together with currentScrollState, this holds the states before and after the latest
     * transition, which onPageScrolled reads.
     */
    var previousScrollState: Int = 0
    var currentScrollState: Int = 0
    /**
     * > [ViewPager2.OnPageChangeCallback] 方法
     *
     * 回调方法用于处理当页面的状态发生改变时
     *
     * @param state 表示状态码，共有三种状态
     * 0             [ViewPager2.SCROLL_STATE_IDLE]     : 什么都没做 , 静置状态
     * 1             [ViewPager2.SCROLL_STATE_DRAGGING] : 正在被拖拽
     * 2             [ViewPager2.SCROLL_STATE_SETTLING] : 拖拽后的惯性滑动或者自动滚动
     */
    override fun onPageScrollStateChanged(state: Int) {
        previousScrollState = currentScrollState
        currentScrollState = state
    }

    /**
     * > [ViewPager2.OnPageChangeCallback] 方法
     *
     * 页面正在滚动时被回调的方法
     *
     * @param position    : 表示当前显示的第一个页面索引
     * @param positionOffset：表示当前被选中的页面偏移了整体屏幕宽度的百分比(0~1)
     * @param positionOffsetPixels：表示当前被选页面偏移的像素值,从0逐渐增加到页面宽度,如果到了下一个页面宽度值又从0开始增加
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Text follows the scroll unless the pager is settling without a drag just before it, e.g.
        // previous IDLE (0) and current SETTLING (2) gives false.
        val updateText =
            (currentScrollState != ViewPager2.SCROLL_STATE_SETTLING || previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING)
        // Only settling straight from idle freezes the indicator; after a drag (1 then 2) both
        // flags are true and the indicator moves.
        val updateIndicator =
            (!(currentScrollState == ViewPager2.SCROLL_STATE_SETTLING && previousScrollState == ViewPager2.SCROLL_STATE_IDLE))
        tabLayout.setScrollPosition(
            position,
            positionOffset,
            updateText,
            updateIndicator
        )
    }

    /**
     * > [ViewPager2.OnPageChangeCallback] 方法
     *
     * 页面被选中时触发,position 表示当前选中的页面索引
     */
    override fun onPageSelected(position: Int) {
        val tab: TabLayout.Tab? = tabLayout.getTabAt(position)
        // getTabAt returns null for a position past the tab count, so selection is skipped there
        // but the listener still gets the position.
        tab?.select()
        pageSelectedListener.accept(position)
    }

}
