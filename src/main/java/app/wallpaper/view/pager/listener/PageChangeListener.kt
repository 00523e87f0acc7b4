/*
 * Callbacks for pager scroll direction, page selection with a bottom flag, and drag start.
 */
package app.wallpaper.view.pager.listener

/**
 * 页面变化监听器
 */
interface PageChangeListener {
    /**
     * 滚动
     */
    fun onPageScrolled(isNext: Boolean, position:Int)


    /**
     * 滚动选中
     */
    fun onPageSelected(position:Int ,isBottom:Boolean)

    fun onPageDragStart()
}
